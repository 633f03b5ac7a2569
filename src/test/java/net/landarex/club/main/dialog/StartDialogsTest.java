package net.landarex.club.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import net.kd.baseutils.manager.ApplicationManager;
import net.landarex.club.R;
import net.landarex.club.home.listener.OnStartListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The privacy statement dialogs of the start screen: each button closes the dialog and reports
 * agree or not agree. (Plain Application: the app's start-up chain is not in the build yet.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartDialogsTest {

    private final List<String> answers = new ArrayList<>();
    private final OnStartListener listener = new OnStartListener() {
        @Override
        public void onAgree() {
            answers.add("agree");
        }

        @Override
        public void onNotAgree() {
            answers.add("not agree");
        }
    };

    @Test
    public void statementDisagreeThenSecondChanceAgree() {
        // The first step of the app's start-up, which the dialogs' proxies read the context from.
        ApplicationManager.init(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        StartDialog start = new StartDialog(activity, listener);
        start.show();
        assertTrue(start.isShowing());
        start.findViewById(R.id.tv_no_agree).performClick();
        assertFalse(start.isShowing());

        NotAgreeStartDialog second = new NotAgreeStartDialog(activity, listener);
        second.show();
        second.findViewById(R.id.tv_agree).performClick();
        assertFalse(second.isShowing());

        assertEquals(List.of("not agree", "agree"), answers);
    }
}
