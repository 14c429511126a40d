/*
 * Home screen with two cards: one opens the resume template grid, the other opens the cover letter
 * template grid. onCreate binds the cards through ButterKnife, whose binding routes both clicks to
 * onViewClicked. It then asks for external storage read and write permissions with Dexter.
 */
package com.cytedor.resumebuilder;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class MainOptionsActivity extends AppCompatActivity {


    @BindView(R.id.btnGenerateResume)
    CardView btnGenerateResume;
    @BindView(R.id.btnGenerateCover)
    CardView btnGenerateCover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_options);
        ButterKnife.bind(this);


        // The screen does not wait on this request, and onViewClicked opens the template screens
        // whatever the user answers.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
            }
        }).check();


    }

    @OnClick({R.id.btnGenerateResume, R.id.btnGenerateCover})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. The binding routes only the two cards here, so no
        // other id reaches this switch.
        switch (view.getId()) {
            case R.id.btnGenerateResume:
                startActivity(new Intent(getApplicationContext(),ResumeTemplates.class));
                break;
            case R.id.btnGenerateCover:
                startActivity(new Intent(getApplicationContext(),CoverTemplates.class));
                break;

        }
    }
}
