/*
 * Shows a help screen with two headed images and returns to MainActivity when the action bar's
 * home button is tapped.
 */
package com.melnovex.help;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnovex.tab.MainActivity;
import com.melnovex.tab.R;

public class HelpActivity extends FragmentActivity {

ImageView helpImage01,helpImage02;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws an exception.
		this.getWindow().requestFeature(Window.FEATURE_PROGRESS);
		
		setContentView(R.layout.help);
		
		// Makes the action bar icon clickable so that it reports android.R.id.home to
		// onOptionsItemSelected.
		getActionBar().setHomeButtonEnabled(true);
		
		
			
		TextView titleText = findViewById(R.id.textViewFirstTitle);
		titleText.setText("HANDLING:");
		
		helpImage01 = findViewById(R.id.helpImage01);
		helpImage01.setImageResource(R.drawable.sourceswin1);
		
		titleText = findViewById(R.id.textViewSecondTitle);
		titleText.setText("SORTIERUNG:AUTOMATISCH!");
		
		
		helpImage02 = findViewById(R.id.helpImage02);
		helpImage02.setImageResource(R.drawable.sourceswin2);
		
 }
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

	switch(item.getItemId()){
	
		// Starts a new MainActivity through an Intent instead of finishing this one; returning
		// true marks the tap as handled.
		case android.R.id.home:
			Intent i = new Intent(getApplicationContext(), MainActivity.class);
		    startActivity(i);
		    		    
		    return true;
		}

	return super.onOptionsItemSelected(item);
		
	}

}
