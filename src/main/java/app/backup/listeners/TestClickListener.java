package app.backup.listeners;

import android.view.View;

import com.elvadex.Activities.test;

public class TestClickListener implements View.OnClickListener {
    public final test test;

    public TestClickListener(test test) {
        this.test = test;
    }

    @Override
    public void onClick(View v) {
        test.hideNavMenu(test);
    }
}
