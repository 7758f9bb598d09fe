/*
 * Checks HomeScreen's sound toggle, intro and click audio, share and language buttons, and double
 * back-press exit under Robolectric. rf writes the SOUND key that the next launch reads, as the
 * second half of the first test shows. soundBackground reports which drawable resource the sound
 * button's background was built from.
 */
package com.lannevel.kbcquiz.gkgame;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	ReferenceWrapper rf = ReferenceWrapper.getRefrence(RuntimeEnvironment.getApplication());

	HomeScreen launch(){
		// Each media source gets a 1000 ms duration and no preparation delay, so the shadow
		// players can be prepared, started and observed.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		return Robolectric.buildActivity(HomeScreen.class).setup().get();
	}

	int soundBackground(HomeScreen home){
		return shadowOf(home.sound.getBackground()).getCreatedFromResId();
	}

	@Test
	public void launchPlaysTheIntroAfter500msOnlyWhenSoundIsOn(){
		HomeScreen home = launch();
		// A fresh launch is expected to store SOUND as 1 and to start the intro only after 500 ms
		// of main looper time.
		assertEquals(1, rf.getIntRecordStore("SOUND", -1));
		assertEquals(R.drawable.sound_on, soundBackground(home));
		assertEquals(R.raw.open_home_screen1, shadowOf(home.mp).getSourceResId());
		assertFalse(home.mp.isPlaying());
		ShadowLooper.idleMainLooper(500, MILLISECONDS);
		assertTrue(home.mp.isPlaying());

		rf.addIntRecordStore("SOUND", 0);
		home = launch();
		assertEquals(R.drawable.sound_off, soundBackground(home));
		ShadowLooper.idleMainLooper(500, MILLISECONDS);
		assertFalse(home.mp.isPlaying());
	}

	@Test
	public void soundTapClicksWhenOnAndFlipsTheSetting(){
		HomeScreen home = launch();
		MediaPlayer intro = home.mp;
		home.sound.performClick();
		// Tapping sound while it is on releases the intro player and replaces mp with a
		// button_click player. The second tap, with sound now off, keeps that same player.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(intro).getState());
		MediaPlayer click = home.mp;
		assertEquals(R.raw.button_click, shadowOf(click).getSourceResId());
		assertTrue(click.isPlaying());
		assertEquals(0, rf.getIntRecordStore("SOUND", -1));
		assertEquals(R.drawable.sound_off, soundBackground(home));
		home.sound.performClick();
		assertSame(click, home.mp);
		assertEquals(1, rf.getIntRecordStore("SOUND", -1));
		assertEquals(R.drawable.sound_on, soundBackground(home));
	}

	@Test
	public void shareSendsTheTextEndingInThePackageName(){
		HomeScreen home = launch();
		home.findViewById(R.id.share).performClick();
		Intent sent = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.lannevel.kbcquiz.gkgame"));
	}

	@Test
	public void hindiStartsTheGameInHindi(){
		HomeScreen home = launch();
		home.findViewById(R.id.hindi).performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(GameScreen.class.getName(), started.getComponent().getClassName());
		assertEquals("HINDI", started.getStringExtra("GAME_LANGUAGE"));
	}

	@Test
	public void backExitsOnlyWhenPressedTwiceWithin3s(){
		HomeScreen home = launch();
		home.onBackPressed();
		assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
		// After 3000 ms the second press counts as a first press again and only toasts. The third
		// press, 2999 ms later, falls inside the window and exits.
		ShadowLooper.idleMainLooper(3000, MILLISECONDS);
		home.onBackPressed();
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(home.isFinishing());
		ShadowLooper.idleMainLooper(2999, MILLISECONDS);
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}
}
