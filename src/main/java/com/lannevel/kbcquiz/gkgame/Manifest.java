package com.lannevel.kbcquiz.gkgame;

/**
 * Permission class.
 *
 */
public final class Manifest {

  /**
   * Permissions defined in this app.
   */
  public static final class permission {

		/**
		 * Permission name is the app package plus ".permission.C2D_MESSAGE".
		 */
		public static final String C2D_MESSAGE = "com.lannevel.kbcquiz.gkgame.permission.C2D_MESSAGE";
  }
}
