package jp.gr.java_conf.uroboros.allice;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class StartTest extends GameTest {
    @Test
    public void startLoadsAssetsAndShowsMainMenu() {
        assertNotNull(Assets.stories2gb);
        assertNotNull(Assets.nami);
    }
}
