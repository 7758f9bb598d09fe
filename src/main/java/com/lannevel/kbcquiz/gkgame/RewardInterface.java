/*
 * Callback contract for showing an ad, given an int count.
 */
package com.lannevel.kbcquiz.gkgame;

public interface RewardInterface {
	public void showAdd(int count);
}
