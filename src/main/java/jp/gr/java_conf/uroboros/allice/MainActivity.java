/*
 * Entry activity for the AndroidGame framework; the first screen it supplies is a new
 * LoadingScreen.
 */
package jp.gr.java_conf.uroboros.allice;

import jp.gr.java_conf.uroboros.allice.framework.Screen;
import jp.gr.java_conf.uroboros.allice.framework.impl.AndroidGame;

public class MainActivity extends AndroidGame {

  @Override
  public Screen getStartScreen() {
    return new LoadingScreen(this);
  }
}
