/*
 * Shows the time of the next meeting and lets the user open or copy a fixed meeting link. On
 * creation it asks BaziApi for the "ZOOM CALL" meeting info, and the callback stores the ZoomCall
 * and formats its date into the time label through DateHelper. The button opens the link in
 * another app, the link label copies it to the clipboard and shows a toast, and the back button
 * closes the screen.
 */
package com.cylanor.bazihero.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.BaziApi;
import com.cylanor.bazihero.engine.DateHelper;
import com.cylanor.bazihero.engine.Helper;
import com.cylanor.bazihero.model.ZoomCall;

public class AcademyActivity extends AppCompatActivity {
    Button zoom_call_btn;
    Button academy_backbtn;
    TextView meetingTimeTxtView, zoom_link_txtview;
    ZoomCall zoomCall;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_academy);
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    void initUI(){
        BaziApi.sharedInstance().loadMeetInfo("ZOOM CALL", (object, error) -> {
            zoomCall = (ZoomCall)object;
            updateUI();
        });
        meetingTimeTxtView = findViewById(R.id.meeting_time_txtView);
        zoom_call_btn = findViewById(R.id.zoom_call_btn);
        zoom_link_txtview = findViewById(R.id.zoom_link_txtview);
        academy_backbtn = findViewById(R.id.academy_backbtn);

        zoom_call_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onZoomCallBtnPressed();
            }
        });
        academy_backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackBtnPressed();
            }
        });
        zoom_link_txtview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onZoomLinkTxtView();
            }
        });
    }
    /**
     * Converts the stored callDate string into display text, so zoomCall must already be set by
     * the loadMeetInfo callback.
     */
    void updateUI(){
        String timeStr = DateHelper.sharedInstance().meetingTimeToString(zoomCall.callDate);
        meetingTimeTxtView.setText(timeStr);
    }
    public void onZoomCallBtnPressed(){

        // ACTION_VIEW on the URI lets the system choose an app that handles the link, such as a
        // browser.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://meeting.example/j/0000000000?pwd=PLACEHOLDER"));
        startActivity(intent);
    }

    public void onZoomLinkTxtView(){
        ClipboardManager clipboard = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        }
        // The clip label is only descriptive; the pasted content is the same link that the button
        // opens.
        ClipData clip = ClipData.newPlainText("copied Text", "https://meeting.example/j/0000000000?pwd=PLACEHOLDER");
        clipboard.setPrimaryClip(clip);
        Helper.sharedInstance().showToast(this, "Zoom link Copied");
    }

    public void onBackBtnPressed(){
        // Finishing the activity returns to whichever screen launched it.
        finish();
    }
}
