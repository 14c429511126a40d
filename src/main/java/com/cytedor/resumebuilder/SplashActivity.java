package com.cytedor.resumebuilder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.cytedor.resumebuilder.c.ResumeDatabase;
import com.cytedor.resumebuilder.e.ResumeState;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends AppCompatActivity {
    ResumeDatabase dbCopier;
//SharedPrefernces variables
    SharedPreferences preferences;
    /**
     * 0 means the bundled database has not been copied yet. It is persisted under the key "flag".
     */
    int flag=0;
    Timer timer=new Timer();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_splash);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Load Shared preferences
        loadFlag();
//copy the bundled database only while flag is still 0 (first launch)
        dbCopier=new ResumeDatabase(this);
        // The database is opened writable on every launch, before the copy check.
        dbCopier.openWritable();
        try {
            // The flag is set and saved only after the copy returns without IOException. After a
            // failure it stays 0, this launch ends without opening the app's screens, and the next
            // launch tries again.
            if(flag==0){
                dbCopier.copyDatabaseFromAssets();
                flag=1;
                saveFlag();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Error copying database", Toast.LENGTH_LONG).show();
            finish();
            return;
        } finally {
            dbCopier.close();
        }
       startSplashTimer();
    }

    private void startSplashTimer(){
        TimerTask task=new TimerTask() {
            @Override
            public void run() {
                // The globals are set before MainOptionsActivity starts, so that screen sees them.
                ResumeState.currentEmail="user@gmail.com";
                ResumeState.editMode=2;
                startActivity(new Intent(getApplicationContext(), MainOptionsActivity.class));
                finish();

            }
        };
        // Runs once after 3000 ms on the Timer's own thread, not the main thread, unless the
        // splash is destroyed first.
        timer.schedule(task,3000);
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    public void saveFlag(){
        preferences= PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putInt("flag",flag);
        // apply writes in the background and commit writes synchronously, both on the same edits.
        editor.apply();
        editor.commit();
    }
    public void loadFlag(){
        preferences= PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to 0 when the key is absent, such as on a first launch or after app data is
        // cleared.
        flag=preferences.getInt("flag",0);
    }
}
