/*
 * Home activity that plays an opening sound half a second after launch when the stored SOUND
 * setting allows it. One shared listener serves the hindi, share and sound buttons. It plays a
 * click sound through the same MediaPlayer field when sound is on, then either starts GameScreen
 * with a language extra, sends a plain-text share, or toggles SOUND between 1 and 0. Settings go
 * through ReferenceWrapper, and a back press needs a second tap within three seconds.
 */
package com.lannevel.kbcquiz.gkgame;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

public class HomeScreen extends Activity{
	Button sound;
	MediaPlayer mp;
	boolean isExit = false;
	/**
	 * Holds the delayed opening-sound callback so onDestroy can cancel it before the player is
	 * released.
	 */
	Handler handler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_screen);
		initScreeen();
		
		ReferenceWrapper rf = ReferenceWrapper.getRefrence(this);
		mp = MediaPlayer.create(this, R.raw.open_home_screen1);
		
		// -1 means no sound setting stored yet, treated as sound on
		int soundvol = rf.getIntRecordStore("SOUND", -1);
		if(soundvol==1 || soundvol==-1){
			sound.setBackgroundResource(R.drawable.sound_on);
			// Writes 1 so that a first launch, read as -1, stores an explicit on value.
			rf.addIntRecordStore("SOUND", 1);
			handler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					mp.start();
				}
			}, 500);
		}else sound.setBackgroundResource(R.drawable.sound_off);
	}

	@Override
	protected void onDestroy() {
		// Cancel the pending start first; otherwise it could run against the released player.
		handler.removeCallbacksAndMessages(null);
		mp.release();
		super.onDestroy();
	}

	private void initScreeen(){
		Button hindi = findViewById(R.id.hindi);
		Button share = findViewById(R.id.share);
		sound = findViewById(R.id.sound);
		
		hindi.setOnClickListener(listener);
		share.setOnClickListener(listener);
		sound.setOnClickListener(listener);
	}

	OnClickListener listener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			ReferenceWrapper rf = ReferenceWrapper.getRefrence(HomeScreen.this);
			int soundvol = rf.getIntRecordStore("SOUND", -1);
			
			if(soundvol==1 || soundvol==-1){
				try{
					if(mp.isPlaying()){		
						mp.stop();
					}
					// Release before re-creating so each click leaves a single player in the
					// field, which onDestroy later releases.
					mp.release();
					mp = MediaPlayer.create(HomeScreen.this,R.raw.button_click);			
					mp.start();			
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		
			if(v.getId() == R.id.hindi){
				Intent intent = new Intent(HomeScreen.this, GameScreen.class);
				intent.putExtra("GAME_LANGUAGE", "HINDI");
				startActivity(intent);
			}else if(v.getId() == R.id.share){
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, "I am playing an awesome Kaun Banega Crorepati Quiz. Get Kaun Banega Crorepati Quiz  on Android now! link:-https://play.google.com/store/apps/details?id=" + getPackageName());
				sendIntent.setType("text/plain");
				startActivity(sendIntent);
			}else if(v.getId() == R.id.sound){
				
				
				// Uses the value read before the click sound, so 1 or -1 turns sound off by
				// storing 0, and anything else turns it on by storing 1.
				if(soundvol==1 || soundvol==-1){
					sound.setBackgroundResource(R.drawable.sound_off);
					rf.addIntRecordStore("SOUND", 0);
				}
				else {
					sound.setBackgroundResource(R.drawable.sound_on);					
					rf.addIntRecordStore("SOUND", 1);									
				}
			}
		}
	};
	
	@Override
	public void onBackPressed() {
		if(!isExit){
		Toast.makeText(this, "Tap again to exit", Toast.LENGTH_SHORT).show();
		isExit = true;
		
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
			isExit = false;	
			}
		}, 3000);
		}else{
		finish();	
		}
	}
}
