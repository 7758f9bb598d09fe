/*
 * Runs a quiz where one wrong tap ends the game: onCreate names the asset file from the
 * GAME_LANGUAGE extra, binds all four option buttons to one listener and shows question 0.
 * showQuestion reads line questionno through ReadGames and splits it on '#' into the question
 * text, four option texts and the answer number. Each right tap increments questionno and shows
 * the next line. When questionno reaches the file's line count, the player wins.
 */
package com.lannevel.kbcquiz.gkgame;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class GameScreen extends Activity{
	TextView question;
	Button[] options = new Button[4];
	String gamefile;
	int questionno = 0;
	int answer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_screen);
		// One question a line: question#option 1#option 2#option 3#option 4#number of the right one
		gamefile = getIntent().getStringExtra("GAME_LANGUAGE") + ".txt";
		question = findViewById(R.id.question);
		int[] ids = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};
		for(int i=0;i<4;i++){
			options[i] = findViewById(ids[i]);
			options[i].setOnClickListener(listener);
		}
		showQuestion();
	}

	private void showQuestion(){
		String[] parts = ReadGames.getLine(this, questionno, gamefile).split("#");
		question.setText(parts[0]);
		for(int i=0;i<4;i++)
			options[i].setText(parts[i+1]);
		answer = Integer.parseInt(parts[5]);
	}

	OnClickListener listener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// answer is 1-based, so a line ending in #2 makes options[1] the right button.
			if(v != options[answer-1]){
				Toast.makeText(GameScreen.this, "Wrong answer, game over", Toast.LENGTH_SHORT).show();
				finish();
			}else if(++questionno == ReadGames.getLinecount(GameScreen.this, gamefile)){
				Toast.makeText(GameScreen.this, "You won!", Toast.LENGTH_SHORT).show();
				finish();
			}else showQuestion();
		}
	};
}
