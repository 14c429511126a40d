/*
 * Edits one resume list entry through a four-field form. A caller builds the intent with
 * createIntent, adds the entry's position and texts with putEditExtras when editing, and starts it
 * for a result. onCreate copies those texts into the inputs. The save button sends back all four
 * inputs plus the incoming position with RESULT_OK and finishes. getResult hands the reply's
 * extras to ResumeEvent, which reads the four keys below.
 */
package com.cytedor.resumebuilder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.cytedor.resumebuilder.g.ResumeEvent;

/**
 * Adds or edits one education, experience or project entry. The entry comes in as extras and goes
 * back with RESULT_OK, together with the edited position under "id".
 */
public class EditActivity extends AppCompatActivity {
    /**
     * Extra keys shared by the request, the reply and ResumeEvent.update; renaming one changes all
     * three at once.
     */
    public static final String TITLE = "title";
    public static final String SUBTITLE = "subtitle";
    public static final String DETAIL = "detail";
    public static final String CAPTION = "caption";

    EditText titleInput, subtitleInput, detailInput, captionInput;

    public static Intent createIntent(Context context) {
        return new Intent(context, EditActivity.class);
    }

    public static void putEditExtras(Intent intent, int position, ResumeEvent item) {
        intent.putExtra("id", position);
        intent.putExtra(TITLE, item.getTitle());
        intent.putExtra(SUBTITLE, item.getSubtitle());
        intent.putExtra(DETAIL, item.getDetail());
        intent.putExtra(CAPTION, item.getCaption());
    }

    /**
     * The bundle also carries "id"; ResumeEvent.update reads only the four text keys, so callers
     * take the position from the intent itself.
     */
    public static Bundle getResult(Intent data) {
        return data.getExtras();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        titleInput = findViewById(R.id.input_title);
        subtitleInput = findViewById(R.id.input_subtitle);
        detailInput = findViewById(R.id.input_detail);
        captionInput = findViewById(R.id.input_caption);

        // Final so the save listener can still read the incoming position when it runs later.
        final Intent intent = getIntent();
        titleInput.setText(intent.getStringExtra(TITLE));
        subtitleInput.setText(intent.getStringExtra(SUBTITLE));
        detailInput.setText(intent.getStringExtra(DETAIL));
        captionInput.setText(intent.getStringExtra(CAPTION));

        findViewById(R.id.saveBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent result = new Intent();
                // Echoes the position given by putEditExtras; an add request has no "id", so its
                // reply carries -1.
                result.putExtra("id", intent.getIntExtra("id", -1));
                result.putExtra(TITLE, titleInput.getText().toString());
                result.putExtra(SUBTITLE, subtitleInput.getText().toString());
                result.putExtra(DETAIL, detailInput.getText().toString());
                result.putExtra(CAPTION, captionInput.getText().toString());
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }
}
