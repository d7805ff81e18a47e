/*
 * Fills a fixed layout with a title set by the subclass, a back button that finishes the screen,
 * and an optional info line and photo taken from the launching intent. Views for data that is
 * absent keep the visibility the layout gives them.
 */
package com.dalderia.aiscanner.base;

import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalderia.aiscanner.R;

import scan.ScanData;

/**
 * A screen shown by its title, with what it was handed: the "type_name" extra and the image of a
 * "recognition" ScanData.
 */
public abstract class PlainScreenActivity extends AppCompatActivity {
    private final String title;

    /**
     * The system needs a no-argument constructor, so each subclass passes its own fixed title
     * here.
     */
    protected PlainScreenActivity(String title) {
        this.title = title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_screen);
        ((TextView) findViewById(R.id.title_view)).setText(title);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        TextView info = findViewById(R.id.info_tv);
        ImageView photo = findViewById(R.id.photo_view);
        String typeName = getIntent().getStringExtra("type_name");
        // A missing extras bundle or key gives null. Only a binder that is itself a ScanData
        // object shows the photo.
        IBinder binder = getIntent().getExtras() == null ? null : getIntent().getExtras().getBinder("recognition");
        if (binder instanceof ScanData) {
            // A ScanData's title overrides the type_name extra.
            typeName = ((ScanData) binder).getTitle();
            photo.setImageBitmap(((ScanData) binder).getBitmap());
            photo.setVisibility(View.VISIBLE);
        }
        // With neither source, the info view keeps the visibility the layout gives it.
        if (typeName != null) {
            info.setText(typeName);
            info.setVisibility(View.VISIBLE);
        }
    }
}
