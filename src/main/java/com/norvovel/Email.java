package com.norvovel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * The feedback form: Send hands the typed message to an email client of the user's choice.
 */
public class Email extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.emailsend);

		// The text is read when Send is tapped, not when the form opens.
		final EditText message = (EditText) findViewById(R.id.editTextMessage);
		Button send = (Button) findViewById(R.id.buttonSend);
		send.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent email = new Intent(Intent.ACTION_SEND);
				// MainActivityTest expects this subject as "Norvovel", so renaming app_name breaks
				// it.
				email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
				email.putExtra(Intent.EXTRA_TEXT, message.getText().toString());
				// message/rfc822 leaves only email clients in the chooser.
				email.setType("message/rfc822");
				// The chooser shows every time, even where the user has a default mail client.
				startActivity(Intent.createChooser(email, "Choose an Email client :"));
			}
		});
	}
}
