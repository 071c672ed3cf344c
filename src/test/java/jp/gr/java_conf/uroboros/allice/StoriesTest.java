/*
 * Walks from the story lists to the question, warning and answer screens and back. It checks the
 * question number each cell opens, the point where paging stops at both ends, where each button
 * leads, and the solved mark that opening an answer sets. The solved mark is checked on the lists
 * and after a restart. Cells are placed with cellX and cellY, and name colours are read at y 253.
 */
package jp.gr.java_conf.uroboros.allice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StoriesTest extends GameTest {
    @Test
    public void storiesOneOpensItsQuestionsAndLeadsBack() throws Exception {
        tapTo(MENU_X, STORIES1_Y, SelectQuestionsScreen1.class);
        // Column 2 of row 0 opens question 3, so cells count from 1, left to right.
        QuestionScreen question = tapTo(cellX(2), cellY(0), QuestionScreen.class);
        assertEquals(3, question.qnum);
        tapTo(LEFT_X, BOTTOM_Y, SelectQuestionsScreen1.class);
        tapTo(LIST_BACK_X, LIST_BACK_Y, MainMenuScreen.class);
    }

    @Test
    public void storiesTwoListsPageWithArrowsAndOpenTheirQuestions() throws Exception {
        tapTo(MENU_X, STORIES2_Y, SelectQuestionsScreen2.class);
        // Page one of stories 2 starts at question 4 with three cells a row: 4 + 1*3 + 2 = 9.
        QuestionScreen question = tapTo(cellX(2), cellY(1), QuestionScreen.class);
        assertEquals(9, question.qnum);
        tapTo(LEFT_X, BOTTOM_Y, SelectQuestionsScreen2.class);
        tapTo(NEXT_X, ARROW_Y, SelectQuestionsScreen2b.class);
        // Page 2b starts at 13, so row 2, column 1 is 13 + 2*3 + 1 = 20. Page 2c starts at 22,
        // giving 22 + 6 + 2 = 30 below.
        question = tapTo(cellX(1), cellY(2), QuestionScreen.class);
        assertEquals(20, question.qnum);
        tapTo(LEFT_X, BOTTOM_Y, SelectQuestionsScreen2b.class);
        tapTo(NEXT_X, ARROW_Y, SelectQuestionsScreen2c.class);
        question = tapTo(cellX(2), cellY(2), QuestionScreen.class);
        assertEquals(30, question.qnum);
        tapTo(LEFT_X, BOTTOM_Y, SelectQuestionsScreen2c.class);
        tapTo(PREV_X, ARROW_Y, SelectQuestionsScreen2b.class);
        tapTo(PREV_X, ARROW_Y, SelectQuestionsScreen2.class);
        tapTo(LIST_BACK_X, LIST_BACK_Y, MainMenuScreen.class);
    }

    @Test
    public void solvedQuestionsShowTheirSolvedNameOnEveryList() throws Exception {
        // Index 14 is question 15, the third cell of page 2b, and index 29 is question 30, the
        // last cell of page 2c.
        Settings.isResolveds[14] = true;
        Settings.isResolveds[29] = true;
        tapTo(MENU_X, STORIES2_Y, SelectQuestionsScreen2.class);
        // Column 2 of row 0 on the first page is question 6, which is unsolved.
        awaitColour(cellX(2), 253, NAME);
        tapTo(NEXT_X, ARROW_Y, SelectQuestionsScreen2b.class);
        awaitColour(cellX(2), 253, SOLVED_NAME);
        awaitColour(cellX(1), 253, NAME);
        tapTo(NEXT_X, ARROW_Y, SelectQuestionsScreen2c.class);
        // 480 px below the first name row is row 2, so the rows are 240 px apart.
        awaitColour(cellX(2), 253 + 480, SOLVED_NAME);
        awaitColour(cellX(1), 253 + 480, NAME);
    }

    @Test
    public void questionPagesStopAtBothEndsAndItsButtonsLead() throws Exception {
        tapTo(MENU_X, STORIES1_Y, SelectQuestionsScreen1.class);
        QuestionScreen question = tapTo(cellX(0), cellY(0), QuestionScreen.class);
        // Question 1 has three pages, so paging is capped at 3.
        assertEquals(3, Settings.noq[0]);
        // Previous on page 1 stays at 1, next gives 2, two more nexts stop at 3, and previous
        // returns to 2.
        tap(PREV_X, ARROW_Y);
        tap(NEXT_X, ARROW_Y);
        await(() -> question.nq == 2);
        tap(NEXT_X, ARROW_Y);
        tap(NEXT_X, ARROW_Y);
        tap(PREV_X, ARROW_Y);
        await(() -> question.nq == 2);
        tapTo(TITLE_X, TITLE_Y, MainMenuScreen.class);
        tapTo(MENU_X, STORIES1_Y, SelectQuestionsScreen1.class);
        tapTo(cellX(0), cellY(0), QuestionScreen.class);
        // The warning carries the question number, and back carries which story list it came from:
        // 1 here, 2 in the next test.
        WarningScreen warning = tapTo(RIGHT_X, BOTTOM_Y, WarningScreen.class);
        assertEquals(1, warning.qnum);
        assertEquals(1, warning.back);
    }

    @Test
    public void warningLeadsOnToTheAnswerOrBackToTheQuestion() throws Exception {
        tapTo(MENU_X, STORIES2_Y, SelectQuestionsScreen2.class);
        tapTo(cellX(0), cellY(0), QuestionScreen.class);
        tapTo(RIGHT_X, BOTTOM_Y, WarningScreen.class);
        // The left button returns to the same question with back kept.
        QuestionScreen question = tapTo(LEFT_X, BOTTOM_Y, QuestionScreen.class);
        assertEquals(4, question.qnum);
        assertEquals(2, question.back);
        tapTo(RIGHT_X, BOTTOM_Y, WarningScreen.class);
        AnswerScreen answer = tapTo(RIGHT_X, BOTTOM_Y, AnswerScreen.class);
        assertEquals(4, answer.qnum);
        assertEquals(2, answer.back);
    }

    @Test
    public void answerPagesMarkSolvedAndLeadToQuestionListAndTitle() throws Exception {
        tapTo(MENU_X, STORIES2_Y, SelectQuestionsScreen2.class);
        tapTo(NEXT_X, ARROW_Y, SelectQuestionsScreen2b.class);
        tapTo(cellX(2), cellY(0), QuestionScreen.class);
        tapTo(RIGHT_X, BOTTOM_Y, WarningScreen.class);
        AnswerScreen answer = tapTo(RIGHT_X, BOTTOM_Y, AnswerScreen.class);
        // Opening the answer alone marks question 15 solved; it has three answer pages, paged like
        // the question pages above.
        assertTrue(Settings.isResolveds[14]);
        assertEquals(3, Settings.noa[14]);
        tap(PREV_X, ARROW_Y);
        tap(NEXT_X, ARROW_Y);
        await(() -> answer.currentAnswer == 2);
        tap(NEXT_X, ARROW_Y);
        tap(NEXT_X, ARROW_Y);
        tap(PREV_X, ARROW_Y);
        await(() -> answer.currentAnswer == 2);

        QuestionScreen question = tapTo(LEFT_X, BOTTOM_Y, QuestionScreen.class);
        assertEquals(15, question.qnum);
        tapTo(RIGHT_X, BOTTOM_Y, WarningScreen.class);
        tapTo(RIGHT_X, BOTTOM_Y, AnswerScreen.class);
        // The right button on the answer goes back to page 2b, where the cell now shows the solved
        // colour.
        tapTo(RIGHT_X, BOTTOM_Y, SelectQuestionsScreen2b.class);
        awaitColour(cellX(2), 253, SOLVED_NAME);
        tapTo(cellX(2), cellY(0), QuestionScreen.class);
        tapTo(RIGHT_X, BOTTOM_Y, WarningScreen.class);
        tapTo(RIGHT_X, BOTTOM_Y, AnswerScreen.class);
        tapTo(TITLE_X, TITLE_Y, MainMenuScreen.class);

        restart();
        assertTrue(Settings.isResolveds[14]);
    }
}
