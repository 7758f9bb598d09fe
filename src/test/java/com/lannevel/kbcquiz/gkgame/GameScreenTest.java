/*
 * Drives GameScreen under Robolectric with the HINDI question file: launch starts the activity
 * with the GAME_LANGUAGE extra, and the tests tap option buttons, then check whether the activity
 * is finishing and which toast showed last.
 */
package com.lannevel.kbcquiz.gkgame;

import static org.junit.Assert.*;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

	GameScreen launch(){
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameScreen.class);
		return Robolectric.buildActivity(GameScreen.class, intent.putExtra("GAME_LANGUAGE", "HINDI")).setup().get();
	}

	@Test
	public void rightAnswersMoveOnAndTheLastOneWins(){
		GameScreen game = launch();
		assertEquals("भारत की राजधानी क्या है?", game.question.getText().toString());
		assertEquals("नई दिल्ली", game.options[1].getText().toString());
		// These are the 1-based answers to the file's four lines; the activity must stay open
		// before each tap and finish after the last one.
		for(int answer : new int[]{2, 1, 4, 3}){
			assertFalse(game.isFinishing());
			game.options[answer-1].performClick();
		}
		assertTrue(game.isFinishing());
		assertEquals("You won!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aWrongAnswerEndsTheGame(){
		GameScreen game = launch();
		game.options[0].performClick();
		assertTrue(game.isFinishing());
		assertEquals("Wrong answer, game over", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anAssetThatCannotBeOpenedHasNoLines(){
		// Expects ReadGames to report zero lines for ENGLISH.txt.
		assertEquals(0, ReadGames.getLinecount(launch(), "ENGLISH.txt"));
	}
}
