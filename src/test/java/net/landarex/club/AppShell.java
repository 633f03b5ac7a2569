/*
 * Runs the app's launcher activity inside Robolectric as one JUnit test and feeds it script lines,
 * printing a text picture of the windows after each step. Host may start a local server
 * reflectively before the Application exists, and main runs the class through JUnitCore. run()
 * handles each line in a fixed order: command(), then settle(), which idles the main looper and
 * follows services, activity starts, finishes, permission requests and WebView loads, then
 * frame(), then toast output. The stack of Entry records mirrors the back stack, and windows()
 * derives from its top the root views that find, dump, back and frame all work over.
 * MediaStoreHost and mediaInfo answer the app's media queries and MediaPlayer sources from real
 * files.
 */
package net.landarex.club;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.*;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.*;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.*;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.*;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: hosts the app under Robolectric and drives it from commands, one a line, read from
 * standard input or from the file named by the system property app.commands (or main's argument).
 * Commands: screen | tap ID|"text" | long ID|"text" | type ID TEXT | item LIST-ID N [VIEW-ID] | seek ID N | pull ID | back
 * | wait SECONDS | shot FILE.png | notification | link URL | js NAME METHOD [ARGS...].
 * Its name matches none of surefire's default includes, so `mvn test` does not run it.
 */
@RunWith(AppShell.Host.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppShell {

    /** Starts the replacement server (stubs/, if present) before Robolectric creates the Application. */
    public static class Host extends RobolectricTestRunner {
        /**
         * Sets up the runner and, unless a server URL is already given, starts the local server so
         * the property is set before Robolectric creates the Application.
         */
        public Host(Class<?> testClass) throws InitializationError {
            super(testClass);
            // An externally given pelvovik.serverUrl is kept as it is, and no server is started.
            if (System.getProperty("pelvovik.serverUrl") != null) return;
            try {
                // The server is reached by reflection, so a missing localserver.LocalServer
                // surfaces as ClassNotFoundException rather than a compile error; start is invoked
                // statically with the argument 0.
                Object server = Class.forName("localserver.LocalServer").getMethod("start", int.class).invoke(null, 0);
                Method baseUrl = server.getClass().getMethod("baseUrl");
                // setAccessible lets the call through even when the server's class itself is not
                // public, which getMethod alone would not.
                baseUrl.setAccessible(true);
                System.setProperty("pelvovik.serverUrl", String.valueOf(baseUrl.invoke(server)));
                // System properties is a Hashtable of Objects, so the live server object can be
                // parked there for the "type" command to find.
                System.getProperties().put("app.server", server); // read by "type ... code:PHONE"
                System.err.println("local server: " + System.getProperty("pelvovik.serverUrl"));
            } catch (ClassNotFoundException e) {
                // Not fatal: the run goes on, and pelvovik.serverUrl stays unset.
                System.err.println("no local server in stubs/ (localserver.LocalServer); none started");
            } catch (ReflectiveOperationException e) {
                // Any other reflective failure aborts runner construction, so no test method runs
                // at all.
                throw new InitializationError(e);
            }
        }
    }

    /**
     * Lets the command file be given as the first argument, which overrides app.commands.
     */
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("app.commands", args[0]);
        Result result = JUnitCore.runClasses(AppShell.class);
        // Full traces go to stderr, while the shell's own output goes to stdout; the exit code is
        // 0 on success and 1 otherwise.
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** One running activity, with the request code it was started with (-1: no result wanted). */
    record Entry(ActivityController<? extends Activity> ctrl, int requestCode) {
        Activity activity() {
            return ctrl.get();
        }
    }

    /**
     * The platform's action and extras for a runtime permission request;
     * Activity.requestPermissions starts an activity with this action, which launch() intercepts
     * instead of resolving.
     */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /** With -Dmmkv.dir, the permissions granted are kept there between runs, as a phone keeps them. */
    private static final File GRANTED = System.getProperty("mmkv.dir") == null ? null : new File(System.getProperty("mmkv.dir"), "granted-permissions.txt");

    /**
     * Back stack, bottom first; top() is the last entry. Entries leave it through finish() or a
     * CLEAR_TASK launch.
     */
    private final List<Entry> stack = new ArrayList<>();
    /**
     * Class names of services already created; a later start of the same class is ignored by
     * startService.
     */
    private final Set<String> services = new HashSet<>();
    /**
     * UTF-8 stdout with autoflush, so each line appears as soon as it is printed.
     */
    private PrintStream out;
    private Application app;
    /**
     * Index of the next entry in Robolectric's shown-toast list that has not been printed yet, so
     * each toast prints exactly once.
     */
    private int toastsSeen;
    /** A permission request that the system's dialog asks about, and the activity that made it. */
    private String[] permissions;
    /**
     * Request code handed back with the permission result.
     */
    private int permissionsCode;
    /**
     * Entry paused by the pending request; null when there is none. While it is the top entry,
     * command() routes taps and keys to the simulated dialog.
     */
    private Entry permissionsOf;

    /**
     * The single test: it sets up the environment, launches the launcher activity, then loops over
     * the script until the input ends or every activity has finished.
     */
    @Test
    public void run() throws Exception {
        out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        app = RuntimeEnvironment.getApplication();
        // MediaPlayer data sources get their duration from mediaInfo, and unreadable ones are
        // refused.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(AppShell::mediaInfo);
        // External storage is mounted, with its shared folders (DCIM, Pictures ...) inside it, as on a phone.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // The public directories resolve inside external storage, so DCIM and Pictures are
        // subfolders of it, which MediaStoreHost relies on.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        Robolectric.setupContentProvider(MediaStoreHost.class, "media");
        // Permissions saved by an earlier run are granted before any activity starts, so the app
        // sees them already held.
        if (GRANTED != null && GRANTED.isFile()) shadowOf(app).grantPermissions(java.nio.file.Files.readAllLines(GRANTED.toPath()).toArray(new String[0]));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Without a launcher intent there is nothing to drive; the test returns and counts as
        // passed.
        if (launch == null) {
            out.println("no launcher activity in the manifest");
            return;
        }
        out.println("app " + app.getClass().getName() + ", server " + System.getProperty("pelvovik.serverUrl"));
        // An empty property means the commands come from standard input.
        String file = System.getProperty("app.commands", "");
        BufferedReader in = new BufferedReader(new InputStreamReader(
                file.isEmpty() ? System.in : new FileInputStream(file), StandardCharsets.UTF_8));
        // The first pass handles a synthetic launch line for the launcher activity. Any later
        // script line beginning with "launch " starts that same launcher intent again, whatever
        // follows the word.
        String line = "launch " + launch.getComponent().getClassName();
        do {
            line = line.strip();
            // In a do-while, continue jumps to the loop condition, so blank and # lines just read
            // the next line without echoing it.
            if (line.isEmpty() || line.startsWith("#")) continue;
            out.println("> " + line);
            // An exception from a command is reported, and the script goes on with the next line.
            try {
                if (line.startsWith("launch ")) launch(launch, -1);
                else command(line);
            } catch (Throwable t) {
                report(t);
            }
            // Settling runs even after a failed command, because the command may have started
            // activities or posted work before it threw.
            try {
                settle();
                // One draw per step, because some views move on only while drawing, as on a
                // device.
                if (!stack.isEmpty()) frame();
            } catch (Throwable t) {
                report(t);
            }
            printToasts();
            // Once every activity has finished, the run ends, and any remaining script lines are
            // not read.
            if (stack.isEmpty()) {
                out.println("app finished");
                return;
            }
            // screen has already printed the windows, so the one-line summary is left out after
            // it.
            if (!line.equals("screen")) out.println("= " + summary());
        } while ((line = in.readLine()) != null);
    }

    /**
     * Splits into at most three parts, and arg keeps everything after the command word with its
     * spaces. For example, "type email a b" gives p = [type, email, "a b"] and arg = "email a b".
     */
    private void command(String line) throws Exception {
        String[] p = line.split("\\s+", 3);
        String arg = p.length > 1 ? line.substring(p[0].length()).strip() : "";
        // While the top activity waits on a permission request, touch and key commands go to the
        // system dialog instead. screen, wait, shot, notification and link still act normally.
        // Quotes are stripped, so tap Allow and tap "Allow" both grant.
        if (permissionsOf != null && permissionsOf == top() && p[0].matches("tap|long|type|item|seek|pull|back|js")) {
            String a = arg.replace("\"", "");
            if (p[0].equals("back") || a.equals("Deny")) answerPermissions(false);
            else if (a.equals("Allow")) answerPermissions(true);
            else out.println("the system asks for permissions first: tap Allow or Deny");
            return;
        }
        switch (p[0]) {
            case "screen": screen(); break;
            case "tap": {
                // A tap first tries a link span under the key text, and falls back to a plain
                // click only when tapLink finds none.
                View v = find(arg);
                if (v == null) out.println("no view " + arg);
                else if (!tapLink(v, arg.replace("\"", ""))) click(v);
                break;
            }
            case "long": {
                View v = find(arg);
                if (v == null) out.println("no view " + arg);
                else longClick(v);
                break;
            }
            case "seek": { // seek ID N: drags the seek bar's thumb to N
                View v = find(p.length > 1 ? p[1] : "");
                if (!(v instanceof AbsSeekBar) || p.length < 3) out.println("no seek bar " + arg);
                else seek((AbsSeekBar) v, Integer.parseInt(p[2].strip()));
                break;
            }
            case "pull": { // a finger pulls the view down by half the screen, from a quarter of its height
                View v = find(arg);
                if (v == null) out.println("no view " + arg);
                else {
                    // Presses at a quarter of the view's height and pulls down half the screen.
                    // With the configured w360dp-h640dp-mdpi, d is 320px, so a 400px-tall view is
                    // dragged from y=100 to y=420.
                    float x = v.getWidth() / 2f, y = v.getHeight() / 4f, d = app.getResources().getDisplayMetrics().heightPixels / 2f;
                    drag(v, x, y, x, y + d);
                }
                break;
            }
            case "notification": notification(); break;
            // The view intent goes through launch(), so it opens only when it resolves to one of
            // this app's activities; otherwise it is reported as started outside the app.
            case "link": launch(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1); break;
            // Words are split on whitespace, so a string argument cannot contain spaces.
            case "js": js(arg.isEmpty() ? new String[0] : arg.split("\\s+")); break;
            case "type": {
                View v = p.length > 1 ? find(p[1]) : null;
                if (!(v instanceof TextView)) {
                    out.println("no text field " + (p.length > 1 ? p[1] : ""));
                    break;
                }
                // Focus comes before the text, as when a user taps a field and then types, so
                // focus listeners run before the text watchers.
                v.requestFocus();
                String text = p.length > 2 ? p[2] : "";
                // "code:PHONE" types the verify code that the server last sent to PHONE (it prints it too).
                Object server = System.getProperties().get("app.server");
                // substring(5) drops "code:", and the remainder is the phone passed to the
                // server's lastVerifyCode. Without a server, the text "code:PHONE" is typed
                // literally.
                if (text.startsWith("code:") && server != null)
                    text = String.valueOf(server.getClass().getMethod("lastVerifyCode", String.class).invoke(server, text.substring(5)));
                ((TextView) v).setText(text);
                // Moves the cursor to the end, where typing leaves it.
                if (v instanceof EditText) ((EditText) v).setSelection(((EditText) v).length());
                break;
            }
            case "item": { // item LIST-ID N [VIEW-ID]: the item, or the view VIEW-ID inside it (a row's own button)
                // N defaults to 0; q[0] is the position, and the optional q[1] is the id of a view
                // inside that row.
                String[] q = p.length > 2 ? p[2].strip().split("\\s+") : new String[]{"0"};
                item(p.length > 1 ? p[1] : "", Integer.parseInt(q[0]), q.length > 1 ? q[1] : null);
                break;
            }
            case "back": back(); break;
            case "wait": {
                // Defaults to one second. For example, "wait 0.5" gives 500ms, which is handled as
                // ten 50ms slices.
                long ms = (long) (Double.parseDouble(arg.isEmpty() ? "1" : arg) * 1000);
                // Each slice advances both the looper clock and real time, so background threads
                // also progress; it then settles and draws. The wait stops early once no activity
                // is left.
                for (long t = 0; t < ms && !stack.isEmpty(); t += 50) {
                    // Math.min keeps the last slice short; for 120ms, the slices are 50, 50 and
                    // 20.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, ms - t)));
                    Thread.sleep(Math.min(50, ms - t));
                    settle();
                    if (!stack.isEmpty()) frame();
                }
                break;
            }
            case "shot": shot(arg); break;
            // An unknown command word prints the usage and changes nothing.
            default: out.println("commands: screen | tap ID|\"text\" | long ID|\"text\" | type ID TEXT | item LIST-ID N [VIEW-ID] | seek ID N | pull ID | back | wait SECONDS | shot FILE.png"
                    + " | notification | link URL | js NAME METHOD [ARGS...]");
        }
    }

    // ---- activities and services: follow what the app started and finished ----

    private Entry top() {
        // Null when the stack is empty, so callers check for emptiness first or accept null.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private void idle() {
        // Runs every main-looper task that is already due, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper and follows started services, started and finishing activities until nothing changes. */
    private void settle() throws Exception {
        // At most 100 passes; if the app keeps starting or finishing activities beyond that,
        // settle returns with work still pending.
        for (int guard = 0; guard < 100; guard++) {
            idle();
            // Services started since the last pass are created here, one by one.
            for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; ) startService(s);
            // Robolectric hands back the latest start first: launch what was started in the order it was started.
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            for (ShadowActivity.IntentForResult next; !stack.isEmpty()
                    && (next = shadowOf(top().activity()).getNextStartedActivityForResult()) != null; ) started.add(0, next);
            if (!started.isEmpty()) {
                // New activities may start or finish others, so the pass repeats instead of going
                // on to finishing.
                for (ShadowActivity.IntentForResult next : started) launch(next.intent, next.requestCode);
                continue;
            }
            int finishing = -1;
            // Searches from the top, so the topmost finishing activity goes first; one finish per
            // pass keeps the lifecycle order of a device.
            for (int i = stack.size() - 1; i >= 0 && finishing < 0; i--) {
                if (stack.get(i).activity().isFinishing()) finishing = i;
            }
            if (finishing < 0) {
                // With nothing left to finish, focus is fixed and new WebView loads are reported.
                // A page-finished callback may start or finish activities, so a reported load
                // triggers another pass.
                focusTop();
                if (!finishPages()) return;
                continue;
            }
            finish(finishing);
        }
    }

    /**
     * The last content reported for each WebView. Weak keys let discarded WebViews drop out of the
     * map.
     */
    private final Map<WebView, List<Object>> pages = new WeakHashMap<>();

    /**
     * Robolectric's WebView never finishes loading: tells each WebView's client once per newly loaded content, as a device does,
     * and gives the page the height of its content.
     */
    private boolean finishPages() {
        // Collects the WebViews of the top activity's visible windows, and reports each one whose
        // loaded content has changed since the last report.
        List<WebView> views = new ArrayList<>();
        for (View root : windows()) webViews(root, views);
        boolean any = false;
        for (WebView wv : views) {
            org.robolectric.shadows.ShadowWebView s = shadowOf(wv);
            // URL, data-with-base and plain data, compared together, so a change to any one of
            // them counts as new content.
            List<Object> content = Arrays.asList(s.getLastLoadedUrl(), s.getLastLoadDataWithBaseURL(), s.getLastLoadData());
            // A WebView needs a client and some content. put returns the previously stored
            // content, and when that equals the new content, the load was already reported.
            if (s.getWebViewClient() == null || content.stream().allMatch(Objects::isNull)
                    || content.equals(pages.put(wv, content))) continue;
            // The minimum height lets the layout give the page the height of its text, as a device
            // would once the page renders.
            wv.setMinimumHeight(contentHeight(wv, s));
            s.getWebViewClient().onPageFinished(wv, wv.getUrl());
            any = true;
        }
        return any;
    }

    /** A loaded HTML's content height as a device lays it out: its text at the WebView's width in 16px by the text zoom, 8px margins. */
    private int contentHeight(WebView wv, org.robolectric.shadows.ShadowWebView s) {
        // Data with a base URL takes precedence over plain data. A load by URL alone has no HTML
        // here, so its height is 0.
        String html = s.getLastLoadDataWithBaseURL() != null ? s.getLastLoadDataWithBaseURL().data : s.getLastLoadData() != null ? s.getLastLoadData().data : null;
        if (html == null) return 0;
        float px = app.getResources().getDisplayMetrics().density;
        // Script and style blocks are removed, since Html.fromHtml would otherwise lay out their
        // source as text; the \1 backreference ends each block at its own closing tag.
        CharSequence text = android.text.Html.fromHtml(html.replaceAll("(?is)<(script|style)\\b.*?</\\1>", ""), android.text.Html.FROM_HTML_MODE_LEGACY);
        android.text.TextPaint paint = new android.text.TextPaint(Paint.ANTI_ALIAS_FLAG);
        // At mdpi, the density is 1, so with the default text zoom of 100 the text is 16px.
        paint.setTextSize(16 * px * wv.getSettings().getTextZoom() / 100f);
        // Margins of 8px on each side: a 360px-wide WebView lays out text in 344px. The display
        // width is used before the WebView has been laid out.
        int width = (wv.getWidth() > 0 ? wv.getWidth() : app.getResources().getDisplayMetrics().widthPixels) - Math.round(16 * px);
        // Math.max(1, width) keeps StaticLayout from getting a zero or negative width; the 16px
        // adds the top and bottom margins.
        return android.text.StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width)).build().getHeight() + Math.round(16 * px);
    }

    private static void webViews(View v, List<WebView> res) {
        // Depth-first search that does not look inside a WebView's own children.
        if (v instanceof WebView) res.add((WebView) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) webViews(((ViewGroup) v).getChildAt(i), res);
    }

    /** The topmost window that can take focus has it, as on a device (a dialog takes it from the activity and gives it back). */
    private void focusTop() {
        // windows() lists the topmost window last, so the last focusable root that has a
        // ViewRootImpl wins.
        List<View> roots = windows();
        View top = null;
        for (View root : roots) {
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams && root.getViewRootImpl() != null
                    && (((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) top = root;
        }
        // Returning when focus is already right avoids firing focus callbacks on every settle
        // pass.
        if (top == null || top.hasWindowFocus()) return;
        for (View root : roots) {
            // Every other root loses focus before the new top gains it, so only one window holds
            // focus at a time.
            if (root != top && root.hasWindowFocus()) root.getViewRootImpl().windowFocusChanged(false);
        }
        top.getViewRootImpl().windowFocusChanged(true);
        // Runs the focus callbacks that the change posted.
        idle();
    }

    /**
     * Starts an intent the way a device would, with the target's launch mode and flags applied
     * against the tracked stack, and with the requestCode kept so finish() can return a result.
     */
    private void launch(Intent intent, int requestCode) throws Exception {
        // A permission request is held as a pending system dialog instead of starting an activity.
        // It is taken only when some activity exists to receive the answer.
        if (REQUEST_PERMISSIONS.equals(intent.getAction()) && !stack.isEmpty()) {
            permissions = intent.getStringArrayExtra(PERMISSION_NAMES);
            permissionsCode = requestCode;
            permissionsOf = top();
            // The requester pauses, as when the system dialog covers it on a device.
            permissionsOf.ctrl.pause();
            boolean held = true;
            // When every requested name is already granted, the request is answered at once with a
            // grant and no dialog is shown; an empty list counts as granted.
            for (String name : permissions) held &= app.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
            if (held) answerPermissions(true);
            return;
        }
        // Resolves against the manifest; activities of other packages are reported and never
        // started.
        ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
        ActivityInfo ai = ri == null ? null : ri.activityInfo;
        if (ai == null || !ai.packageName.equals(app.getPackageName())) {
            boolean own = intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName());
            out.println(own ? "(activity not in the manifest, a device would throw ActivityNotFoundException: " + intent + ")"
                    : "(started outside the app: " + intent + ")");
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(ai.name);
        int flags = intent.getFlags();
        int existing = -1;
        // Finds the topmost instance of the same class, if there is one.
        for (int i = stack.size() - 1; i >= 0 && existing < 0; i--) {
            if (stack.get(i).activity().getClass() == cls) existing = i;
        }
        // singleTop holds for any manifest launch mode other than standard; clearTop holds for
        // singleTask and the modes numbered above it.
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || ai.launchMode != ActivityInfo.LAUNCH_MULTIPLE;
        boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || ai.launchMode >= ActivityInfo.LAUNCH_SINGLE_TASK;
        // The existing instance is reused when it is on top and singleTop applies, or anywhere
        // when clearTop applies. For example, starting Main with CLEAR_TOP over [Main, Detail,
        // Edit] finishes Detail and Edit; with standard mode and no SINGLE_TOP flag, Main is also
        // finished and a new instance is created.
        if (existing >= 0 && (existing == stack.size() - 1 && singleTop || clearTop)) {
            Entry e = stack.get(existing);
            for (int i = stack.size() - 1; i > existing; i--) stack.get(i).activity().finish();
            // The activities above are finished now, before deciding whether to reuse the old
            // instance.
            settle();
            if (singleTop && stack.contains(e)) { // settling may have finished it too (e.g. a splash that moves on)
                e.ctrl.newIntent(intent);
                return;
            }
            // Without singleTop, the old instance is marked finishing; the next settle destroys it
            // once the new one is up.
            if (stack.contains(e)) e.activity().finish();
        }
        List<Entry> cleared = new ArrayList<>();
        // CLEAR_TASK counts only together with NEW_TASK, as on the platform; the cleared entries
        // are destroyed after the new activity is up.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            cleared.addAll(stack);
        }
        Entry below = top();
        // Lifecycle order as on a device: the old top pauses, then the new activity is created and
        // resumed, then the old top stops.
        if (below != null) below.ctrl.pause();
        ActivityController<? extends Activity> ctrl = Robolectric.buildActivity(cls, intent);
        // As on a device, activities that are finishing do not count below the new one.
        shadowOf(ctrl.get()).setIsTaskRoot(stack.stream().allMatch(e -> cleared.contains(e) || e.activity().isFinishing()));
        // setup() runs create, start, postCreate, resume and visible in that order.
        stack.add(new Entry(ctrl.setup().windowFocusChanged(true), requestCode)); // the top window has focus, as on a device
        if (below != null) below.ctrl.stop();
        for (Entry e : cleared) {
            stack.remove(e);
            // Cleared entries are destroyed directly; those lower in the stack were already
            // stopped when they were covered.
            e.ctrl.destroy();
        }
    }

    /**
     * Removes the entry at index and runs the rest of its lifecycle. Only the top entry hands a
     * result down and resumes the one below it.
     */
    private void finish(int index) {
        Entry e = stack.remove(index);
        // When the bottom activity goes, the next one becomes task root.
        if (index == 0 && !stack.isEmpty()) shadowOf(stack.get(0).activity()).setIsTaskRoot(true);
        Activity a = e.activity();
        // After the removal, index == size means the removed entry was the top.
        if (index == stack.size()) {
            e.ctrl.pause();
            Entry below = top();
            if (below != null) {
                // A result is delivered only to a caller that asked for one (requestCode >= 0),
                // and it is delivered before the caller resumes, as on a device.
                if (e.requestCode >= 0) {
                    ShadowActivity sa = shadowOf(a);
                    shadowOf(below.activity()).callOnActivityResult(e.requestCode, sa.getResultCode(), sa.getResultIntent());
                }
                // The uncovered activity restarts, resumes and takes window focus.
                below.ctrl.restart().resume().visible().windowFocusChanged(true);
            }
            e.ctrl.stop();
        }
        // A non-top entry was already stopped when it was covered, so it is only destroyed.
        e.ctrl.destroy();
    }

    /** The user's answer in the system's permission dialog: grant or deny all, then the result and onResume. */
    private void answerPermissions(boolean allow) throws IOException {
        // Every requested permission gets the same answer: all granted or all denied.
        int[] results = new int[permissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(app).grantPermissions(permissions);
        else shadowOf(app).denyPermissions(permissions);
        if (GRANTED != null) {
            // Merges with the saved file: names not in this request keep their saved state, and
            // the set is written back sorted, one per line.
            Set<String> granted = new TreeSet<>(GRANTED.isFile() ? java.nio.file.Files.readAllLines(GRANTED.toPath()) : List.of());
            if (allow) granted.addAll(Arrays.asList(permissions));
            else granted.removeAll(Arrays.asList(permissions));
            GRANTED.getParentFile().mkdirs();
            java.nio.file.Files.write(GRANTED.toPath(), granted);
        }
        Entry e = permissionsOf;
        // Cleared before the callback, so a new request made from inside it is tracked afresh.
        permissionsOf = null;
        Intent data = new Intent(REQUEST_PERMISSIONS).putExtra(PERMISSION_NAMES, permissions).putExtra(PERMISSION_RESULTS, results);
        // Activity routes a result whose who-string starts with "@android:requestPermissions:" to
        // onRequestPermissionsResult, with the names and results taken from the data.
        shadowOf(e.activity()).internalCallDispatchActivityResult("@android:requestPermissions:", permissionsCode, Activity.RESULT_OK, data);
        // Resumes the activity, pairing the pause done in launch().
        e.ctrl.resume();
    }

    /**
     * Creates a declared service and calls onStartCommand once per class; any later start of that
     * class does nothing.
     */
    private void startService(Intent intent) {
        ResolveInfo ri = app.getPackageManager().resolveService(intent, 0);
        if (ri == null) {
            out.println("(service not declared: " + intent + ")");
            return;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(ri.serviceInfo.name);
            // The start id is the number of distinct services created so far: 1 for the first, 2
            // for the second.
            if (services.add(cls.getName())) Robolectric.buildService(cls, intent).create().startCommand(0, services.size());
        } catch (ClassNotFoundException e) {
            out.println("(no service class " + ri.serviceInfo.name + ")");
        }
    }

    // ---- windows: the top activity's window, then its dialogs and popups (topmost last) ----

    private static Object field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (ReflectiveOperationException ignored) { // look in the superclass
            }
        }
        return null;
    }

    /** The Window of a root view when it is a DecorView, else null. */
    private static Window windowOf(View root) {
        // A DecorView holds its Window in mWindow; other kinds of root do not, so they get null.
        Object w = field(root, "mWindow");
        return w instanceof Window ? (Window) w : null;
    }

    /** What a root view shows: the Activity, the Dialog or the PopupWindow it belongs to, or null. */
    private static Object ownerOf(View root) {
        Window w = windowOf(root);
        if (w != null) {
            Object cb = w.getCallback();
            // The window callback can be a wrapper; the loop follows mWrapped or an outer this$0
            // for up to five hops to reach the Activity or Dialog. If none is found, it returns
            // whatever object it stopped on.
            for (int i = 0; i < 5 && cb != null && !(cb instanceof Activity) && !(cb instanceof Dialog); i++) {
                Object wrapped = field(cb, "mWrapped");
                cb = wrapped != null ? wrapped : field(cb, "this$0");
            }
            return cb;
        }
        // A popup's root view is an instance of an inner class of PopupWindow, reached through
        // this$0.
        Object popup = field(root, "this$0");
        return popup instanceof PopupWindow ? popup : null;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** Root views of the top activity (its own window first), visible, in window-manager order. */
    private List<View> windows() {
        // Starts with the top activity's decor view, if one exists, then adds the window manager's
        // other visible roots in its order.
        List<View> res = new ArrayList<>();
        if (stack.isEmpty()) return res;
        Activity a = top().activity();
        View decor = a.getWindow().peekDecorView();
        if (decor != null) res.add(decor);
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root == decor || root.getVisibility() != View.VISIBLE) continue;
            Object owner = ownerOf(root);
            Window w = windowOf(root);
            Context ctx = owner instanceof Dialog ? ((Dialog) owner).getContext() : w != null ? w.getContext() : root.getContext();
            Activity of = owner instanceof Activity ? (Activity) owner : activityOf(ctx);
            // Windows of other activities in the stack are left out. Roots that cannot be tied to
            // any activity are kept.
            if (of == a || of == null && !(owner instanceof Activity)) res.add(root);
        }
        return res;
    }

    private static String kind(View root) {
        Object o = ownerOf(root);
        if (o instanceof Activity) return "activity " + o.getClass().getName();
        if (o instanceof Dialog) return "dialog " + o.getClass().getName();
        if (o instanceof PopupWindow) return "popup " + o.getClass().getName();
        return "window " + root.getClass().getSimpleName();
    }

    /**
     * Builds one line such as "activity NAME + dialog NAME", with a marker appended when the
     * system permission request is showing.
     */
    private String summary() {
        StringBuilder sb = new StringBuilder();
        for (View root : windows()) sb.append(sb.length() == 0 ? "" : " + ").append(kind(root));
        if (permissionsOf != null && permissionsOf == top()) sb.append(" + system permission request");
        return sb.toString();
    }

    // ---- screen ----

    private void screen() {
        out.println("screen: " + top().activity().getClass().getName());
        for (View root : windows()) {
            out.println("[" + kind(root) + "]");
            dump(root, 1);
        }
        // The simulated permission dialog is printed with the two buttons that command() accepts.
        if (permissionsOf != null && permissionsOf == top()) {
            out.println("[system permission request " + permissionsCode + "]");
            for (String name : permissions) out.println("  permission " + name);
            out.println("  Button \"Deny\"\n  Button \"Allow\"");
        }
    }

    /**
     * Hidden or fully transparent views are not shown. A view not yet laid out has no on-screen
     * rect, so it counts as shown; a laid-out one needs some visible part.
     */
    private static boolean shown(View v) {
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0f) return false;
        return !v.isLaidOut() || v.getGlobalVisibleRect(new Rect());
    }

    /**
     * Views without an id, or with a generated id that has no resource entry, get null;
     * getResourceEntryName throws for the latter.
     */
    private String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String quote(CharSequence s) {
        String t = s.toString().replace("\n", "\\n");
        // Escapes newlines so each view stays on one line, and cuts the text at 300 characters.
        return "\"" + (t.length() > 300 ? t.substring(0, 300) + "…" : t) + "\"";
    }

    /**
     * Prints the visible view tree, one view per line, with its id, text, hint or description, and
     * state.
     */
    private void dump(View v, int depth) {
        if (!shown(v)) return;
        String id = idName(v);
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            if (tv.length() > 0) sb.append(' ').append(quote(tv.getText()));
            else if (tv.getHint() != null && tv.getHint().length() > 0) sb.append(" hint ").append(quote(tv.getHint()));
        } else if (v instanceof ImageView && v.getContentDescription() != null) {
            sb.append(" desc ").append(quote(v.getContentDescription()));
        } else if (v instanceof WebView) {
            sb.append(" url ").append(((WebView) v).getUrl());
        }
        if (!v.isEnabled()) sb.append(" [disabled]");
        if (v instanceof Checkable && ((Checkable) v).isChecked()) sb.append(" [checked]");
        if (v.isSelected()) sb.append(" [selected]");
        ViewParent parent = v.getParent();
        // Item positions let a script find the N to use with the item command.
        if (parent instanceof RecyclerView) sb.append(" [item ").append(((RecyclerView) parent).getChildAdapterPosition(v)).append(']');
        else if (parent instanceof AdapterView) sb.append(" [item ").append(((AdapterView<?>) parent).getPositionForView(v)).append(']');
        // Plain containers with nothing to show are skipped, and their children keep the same
        // depth, so wrapper layouts do not add indentation.
        boolean print = id != null || sb.length() > 0 || !(v instanceof ViewGroup) || v.isClickable();
        if (print) out.println("  ".repeat(depth) + v.getClass().getSimpleName() + (id != null ? " #" + id : "") + sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), print ? depth + 1 : depth);
        }
    }

    private void printToasts() {
        // Toasts are counted over the whole run, so those already printed are skipped.
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Toast t = toasts.get(toastsSeen);
            // The shadow's text field holds the text of Toast.makeText. A custom-view toast falls
            // back to its message TextView, or else to the view's class name.
            Object text = field(Shadow.extract(t), "text");
            if (text == null && t.getView() != null) {
                TextView tv = t.getView().findViewById(android.R.id.message);
                text = tv != null ? tv.getText() : t.getView().getClass().getSimpleName();
            }
            out.println("toast " + quote(String.valueOf(text)));
        }
    }

    // ---- actions ----

    /** A shown view by id name, or by text ("quoted" for text only), topmost window first, down to a modal dialog. */
    private View find(String key) {
        // A quoted key skips the id pass. For example, tap "Save" takes an exact "Save" before a
        // "Save draft" that would match only in the contains pass.
        boolean textOnly = key.length() >= 2 && key.startsWith("\"") && key.endsWith("\"");
        String k = textOnly ? key.substring(1, key.length() - 1) : key;
        List<View> roots = windows();
        // Each mode searches all windows before the next, looser mode starts, so an id match
        // anywhere beats a text match.
        for (int mode = textOnly ? 1 : 0; mode < 3; mode++) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = search(roots.get(i), k, mode);
                if (v != null) return v;
                // A dialog without FLAG_NOT_TOUCH_MODAL blocks the windows below it, so the search
                // goes no further down in that mode.
                if (ownerOf(roots.get(i)) instanceof Dialog && (((WindowManager.LayoutParams) roots.get(i).getLayoutParams()).flags
                        & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0) break; // a modal dialog: nothing below it takes taps
            }
        }
        return null;
    }

    /** mode 0: id name; 1: equal text or content description; 2: text that contains the key. */
    private View search(View v, String k, int mode) {
        if (!shown(v)) return null;
        // TextViews, buttons included, match on their text; other views match on their content
        // description.
        CharSequence t = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
        if (mode == 0 ? k.equals(idName(v)) : t != null && (mode == 1 ? k.contentEquals(t) : t.toString().contains(k))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View r = search(g.getChildAt(i), k, mode);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Clicks the view, or its nearest clickable ancestor (an item of a list view: an item click). */
    private void click(View v) {
        View target = v;
        // Walks up to the nearest ancestor that is clickable or has a click listener. Reaching an
        // AdapterView makes it an item click instead.
        while (!target.isClickable() && !target.hasOnClickListeners() && target.getParent() instanceof View) {
            ViewParent p = target.getParent();
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int pos = list.getPositionForView(target);
                list.performItemClick(target, pos, list.getItemIdAtPosition(pos));
                return;
            }
            target = (View) p;
        }
        // If no ancestor takes clicks, the original view gets performClick and usually reports
        // that nothing handled it.
        if (!target.isClickable() && !target.hasOnClickListeners()) target = v;
        if (!target.isEnabled()) out.println("disabled: not tapped");
        else if (!target.performClick() && !target.isClickable()) out.println("(nothing handles a tap on " + target.getClass().getSimpleName() + ")");
    }

    /** A tap on a link inside a text (a ClickableSpan under key): a finger's touch on it, which the text's movement method takes. */
    private boolean tapLink(View v, String key) {
        // Needs spanned text that has been laid out; anything else is left to click().
        if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof android.text.Spanned) || ((TextView) v).getLayout() == null) return false;
        TextView tv = (TextView) v;
        // Aims at the middle of the first occurrence of key. If indexOf returns -1, at falls below
        // key.length()/2 and the tap is rejected. For example, "Read the terms" with key "terms"
        // gives 9 + 2 = 11.
        int at = tv.getText().toString().indexOf(key) + key.length() / 2;
        // With no ClickableSpan at that offset, the tap goes back to click().
        if (at < key.length() / 2 || ((android.text.Spanned) tv.getText()).getSpans(at, at, android.text.style.ClickableSpan.class).length == 0) return false;
        android.text.Layout l = tv.getLayout();
        int line = l.getLineForOffset(at);
        // Converts the layout position to view coordinates by adding padding and subtracting the
        // scroll.
        float x = l.getPrimaryHorizontal(at) + tv.getTotalPaddingLeft() - tv.getScrollX();
        float y = (l.getLineTop(line) + l.getLineBottom(line)) / 2f + tv.getTotalPaddingTop() - tv.getScrollY();
        // A drag of zero length is a down, moves in place, then an up: a tap the movement method
        // handles, lasting well short of a long press.
        drag(tv, x, y, x, y);
        return true;
    }

    /** Long-presses the view, or its nearest long-clickable ancestor (an item of a list view: an item long click). */
    private void longClick(View v) {
        View target = v;
        // Walks up to the nearest long-clickable ancestor. Reaching an AdapterView calls its item
        // long-click listener instead.
        while (!target.isLongClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int pos = list.getPositionForView(target);
                // A missing listener, or a listener that returns false, counts as unhandled.
                if (list.getOnItemLongClickListener() == null || !list.getOnItemLongClickListener().onItemLongClick(list, target, pos, list.getItemIdAtPosition(pos)))
                    out.println("(nothing handles a long press on this item)");
                return;
            }
            target = (View) target.getParent();
        }
        if (!target.isEnabled()) out.println("disabled: not pressed");
        else if (!target.performLongClick()) out.println("(nothing handles a long press on " + target.getClass().getSimpleName() + ")");
    }

    /** Drags the seek bar's thumb from where it is to n, as a finger does. */
    private void seek(AbsSeekBar bar, int n) {
        // The track is the width minus the padding, and range is clamped to at least 1 so max ==
        // min cannot divide by zero.
        float w = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight(), range = Math.max(1, bar.getMax() - bar.getMin()), y = bar.getHeight() / 2f;
        // Maps progress to x. For example, a 300px bar with 15px padding has w = 270; with min 0
        // and max 100, moving from 0 to 50 drags from x=15 to x=150.
        drag(bar, bar.getPaddingLeft() + w * (bar.getProgress() - bar.getMin()) / range, y, bar.getPaddingLeft() + w * (n - bar.getMin()) / range, y);
    }

    /** A finger on the view from (x0, y0) to (x1, y1) in its coordinates, sent through its window as a device does, a frame a step. */
    private void drag(View v, float x0, float y0, float x1, float y1) {
        int[] at = new int[2];
        // Converts to window coordinates, because the events are dispatched at the root view.
        v.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        // i=0 is DOWN, 1 to 10 are MOVEs and 11 is UP. f reaches 1 at i=10, so the finger lifts at
        // (x1, y1); i=5 is the midpoint.
        for (int i = 0; i <= 11; i++) {
            float f = Math.min(i, 10) / 10f;
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP
                    : MotionEvent.ACTION_MOVE, at[0] + x0 + (x1 - x0) * f, at[1] + y0 + (y1 - y0) * f, 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
            // Each event is followed by 16ms of looper time, about one frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Taps the newest notification that the app posted, as a user does: it goes if it auto-cancels, and its intent is sent. */
    private void notification() throws Exception {
        android.app.NotificationManager nm = app.getSystemService(android.app.NotificationManager.class);
        android.service.notification.StatusBarNotification newest = null;
        for (android.service.notification.StatusBarNotification n : nm.getActiveNotifications())
            if (newest == null || n.getPostTime() >= newest.getPostTime()) newest = n;
        // A notification without a content intent counts as none.
        if (newest == null || newest.getNotification().contentIntent == null) {
            out.println("no notification");
            return;
        }
        android.app.Notification n = newest.getNotification();
        out.println("notification " + quote(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE))));
        // Auto-cancel notifications are removed before the intent is sent, as on a device.
        if ((n.flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) nm.cancel(newest.getTag(), newest.getId());
        // Activities started by the intent are picked up by the next settle().
        n.contentIntent.send();
    }

    /** Calls NAME.METHOD(ARGS) of the loaded page's JavaScript interface as the page's script does: on the bridge's own thread. */
    private void js(String[] q) throws Exception {
        List<WebView> views = new ArrayList<>();
        for (View root : windows()) webViews(root, views);
        for (WebView wv : views) {
            // q[0] is the interface name and q[1] the method; fewer than two words match nothing.
            Object o = q.length > 1 ? shadowOf(wv).getJavascriptInterface(q[0]) : null;
            for (Method m : o == null ? new Method[0] : o.getClass().getMethods()) {
                // Needs the same name, the same number of arguments and the @JavascriptInterface
                // annotation. The first match wins among overloads of the same arity.
                if (!m.getName().equals(q[1]) || m.getParameterCount() != q.length - 2 || !m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) continue;
                Object[] args = new Object[q.length - 2];
                for (int i = 0; i < args.length; i++) {
                    Class<?> t = m.getParameterTypes()[i];
                    String a = q[i + 2];
                    // int, long, boolean, double and float parameters are parsed from the word;
                    // any other type gets the string with one pair of surrounding quotes removed.
                    // For example, js NAME post 3 "hi" calls post(3, "hi").
                    args[i] = t == int.class ? (Object) Integer.valueOf(a) : t == long.class ? Long.valueOf(a) : t == boolean.class ? Boolean.valueOf(a)
                            : t == double.class ? Double.valueOf(a) : t == float.class ? Float.valueOf(a) : a.replaceAll("^\"|\"$", "");
                }
                m.setAccessible(true);
                Object[] res = new Object[1];
                // The call runs on a separate thread named JavaBridge, as the WebView bridge calls
                // interfaces off the main thread. join waits for it, and any work it posts to the
                // main looper runs in the next settle().
                Thread bridge = new Thread(() -> {
                    try {
                        res[0] = m.invoke(o, args);
                    } catch (ReflectiveOperationException | RuntimeException e) {
                        res[0] = e;
                    }
                }, "JavaBridge");
                bridge.start();
                bridge.join();
                if (res[0] instanceof Throwable) report((Throwable) res[0]);
                else if (res[0] != null) out.println("js returned " + res[0]);
                // Stops after the first matching method on the first WebView that has the
                // interface.
                return;
            }
        }
        out.println("no JavaScript interface " + String.join(" ", q) + " on the page");
    }

    /**
     * Clicks item n of a list found by find(), or a view inside that item found by its id.
     */
    private void item(String listId, int n, String viewId) {
        View v = find(listId);
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            // Scrolling and laying out make the list bind a holder for n; a position past the end
            // leaves h null.
            rv.scrollToPosition(n);
            layout(rv);
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
            View in = h == null || viewId == null ? null : search(h.itemView, viewId, 0);
            if (h == null) out.println("no item " + n + " in " + listId);
            else if (viewId != null && in == null) out.println("no view " + viewId + " in item " + n + " of " + listId);
            else click(in != null ? in : h.itemView);
        } else if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            if (n >= list.getCount()) {
                out.println("no item " + n + " in " + listId + " (" + list.getCount() + " items)");
                return;
            }
            list.setSelection(n);
            layout(list);
            // The child index is relative to the first visible position, which setSelection and
            // the layout have placed at or before n.
            list.performItemClick(list.getChildAt(n - list.getFirstVisiblePosition()), n, list.getItemIdAtPosition(n));
        } else {
            out.println("no list " + listId);
        }
    }

    /**
     * Drains the looper, then re-measures and lays out the whole root at its current size, but
     * only when a layout has been requested.
     */
    private void layout(View v) {
        idle();
        if (v.isLayoutRequested()) {
            View root = v.getRootView();
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        }
    }

    /** The back key to the topmost window (dialog, popup or activity); onBackPressed if nothing took it. */
    private void back() {
        List<View> roots = windows();
        if (roots.isEmpty()) return;
        View root = roots.get(roots.size() - 1);
        long now = SystemClock.uptimeMillis();
        // Sends the key down and up to the topmost window; it counts as handled if either event
        // was consumed.
        boolean handled = root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        handled |= root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        if (handled) return;
        Object owner = ownerOf(root);
        // Unhandled back keys go to the owner: a dialog's onBackPressed, a popup's dismiss,
        // otherwise the top activity's onBackPressed.
        if (owner instanceof Dialog) ((Dialog) owner).onBackPressed();
        else if (owner instanceof PopupWindow) ((PopupWindow) owner).dismiss();
        else top().activity().onBackPressed();
    }

    /** Draws the top activity's window and the dialogs and popups on it into a PNG. */
    private void shot(String file) throws Exception {
        // Compresses the same bitmap that frame() draws each step.
        Bitmap bmp = frame();
        File f = new File(file).getAbsoluteFile();
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        out.println("shot " + f + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }

    /**
     * Reused across frames while the screen size stays the same.
     */
    private Bitmap frameBitmap;

    /** Draws one frame of the windows, as a device does after each change (a pager's scroll moves on in draw). */
    private Bitmap frame() {
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        int w = dm.widthPixels, h = dm.heightPixels;
        if (frameBitmap == null || frameBitmap.getWidth() != w || frameBitmap.getHeight() != h)
            frameBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Bitmap bmp = frameBitmap;
        Canvas canvas = new Canvas(bmp);
        // Starts each frame from a white background; windows are then drawn bottom to top.
        canvas.drawColor(Color.WHITE);
        for (View root : windows()) {
            root.jumpDrawablesToCurrentState();
            WindowManager.LayoutParams lp = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? (WindowManager.LayoutParams) root.getLayoutParams() : new WindowManager.LayoutParams();
            // Activity windows fill the screen: 360x640 with the configured qualifiers.
            if (ownerOf(root) instanceof Activity) {
                root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, w, h);
                root.draw(canvas);
                continue;
            }
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // Dims everything already drawn before the dialog is drawn. For example, a
                // dimAmount of 0.5 gives alpha 127.
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            // A window not yet sized is measured from its layout params against the screen and
            // laid out at its measured size.
            if (root.getWidth() == 0 || root.getHeight() == 0) {
                root.measure(ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), 0, lp.width),
                        ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY), 0, lp.height));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            }
            Rect at = new Rect();
            // Places the window by gravity, with top-left when none is set. For example, a 300x200
            // window centred on 360x640 lands at (30, 220).
            Gravity.apply(lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.LEFT : lp.gravity, root.getWidth(), root.getHeight(),
                    new Rect(0, 0, w, h), lp.x, lp.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        return bmp;
    }

    private void report(Throwable t) {
        while (t.getCause() != null && (t instanceof java.lang.reflect.InvocationTargetException || t.getCause() != t && t.getMessage() == null)) t = t.getCause();
        out.println("error: " + t);
        StackTraceElement[] st = t.getStackTrace();
        // Prints the first eight frames to stdout; the full trace goes to stderr.
        for (int i = 0; i < Math.min(8, st.length); i++) out.println("    at " + st[i]);
        t.printStackTrace();
    }

    /**
     * The device's decoder for the media player: an MP4 (a file path or an http address) plays for the length
     * in its movie header (moov/mvhd); anything else is refused, as a device refuses a file it can't decode.
     */
    private static org.robolectric.shadows.ShadowMediaPlayer.MediaInfo mediaInfo(org.robolectric.shadows.util.DataSource source) {
        try {
            // Reads the path kept in the DataSource's private dataSource field.
            Field field = source.getClass().getDeclaredField("dataSource");
            field.setAccessible(true);
            String at = (String) field.get(source);
            byte[] b;
            // An http address is read through URL; anything else is read as a file. The whole file
            // is loaded into memory.
            try (InputStream in = at.startsWith("http") ? new java.net.URL(at).openStream() : new FileInputStream(at)) {
                b = in.readAllBytes();
            }
            java.nio.ByteBuffer buf = java.nio.ByteBuffer.wrap(b);
            // Walks MP4 boxes, each starting with a 4-byte big-endian size and a 4-character type.
            for (int i = 0, end = b.length; i + 8 <= end; ) {
                int size = buf.getInt(i);
                String type = new String(b, i + 4, 4, StandardCharsets.ISO_8859_1);
                if (type.equals("moov")) {
                    // Descends into moov by stepping over its 8-byte header only, and limits the
                    // walk to moov's end.
                    end = Math.min(end, i + size);
                    i += 8;
                } else if (type.equals("mvhd")) {
                    boolean v1 = b[i + 8] == 1;
                    // Version 1 uses 64-bit times, with the timescale at offset 28 and the
                    // duration at 32; version 0 has the timescale at 20 and an unsigned 32-bit
                    // duration at 24. For example, timescale 600 with duration 3000 gives 5000ms.
                    long scale = buf.getInt(i + (v1 ? 28 : 20)), length = v1 ? buf.getLong(i + 32) : buf.getInt(i + 24) & 0xffffffffL;
                    // A zero or negative timescale is refused. Otherwise the result is the
                    // duration in ms with no preparation delay.
                    return scale <= 0 ? null : new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo((int) (length * 1000 / scale), 0);
                } else if (size < 8) {
                    break;
                } else {
                    i += size;
                }
            }
        } catch (ReflectiveOperationException | IOException | RuntimeException e) {
            System.err.println("media player: " + e);
        }
        // Returning null refuses the source; the media store also skips such videos.
        return null;
    }

    /**
     * The device's media store. Videos: the files given to the media scanner that still exist and play
     * (id, path, duration in ms); a query may select one path ("_data = ?"), and a delete by path drops it.
     * Pictures: the PNG and JPEG files in the shared DCIM and Pictures folders (id, path), where the phone
     * ships one photo (DCIM/Camera/IMG_0001.png) as a phone's gallery has.
     */
    public static class MediaStoreHost extends ContentProvider {
        /**
         * Paths deleted through delete(); later video queries hide them, while the scanner's list
         * itself is unchanged.
         */
        private final Set<String> dropped = new HashSet<>();

        @Override
        public boolean onCreate() {
            // Writes a 640x480 PNG only when it is missing. If the folder cannot be created,
            // nothing is written, but the provider still starts.
            File photo = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "Camera/IMG_0001.png");
            if (photo.exists() || !photo.getParentFile().isDirectory() && !photo.getParentFile().mkdirs()) return true;
            Bitmap bmp = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            bmp.eraseColor(0xFF8D6E63);
            try (OutputStream os = new FileOutputStream(photo)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            } catch (IOException e) {
                System.err.println("media store: " + e);
            }
            return true;
        }

        private static List<File> pictures() {
            List<File> res = new ArrayList<>();
            for (String dir : new String[]{android.os.Environment.DIRECTORY_DCIM, android.os.Environment.DIRECTORY_PICTURES}) {
                // Breadth-first search: subfolders are appended to the list while it is being
                // walked.
                List<File> files = new ArrayList<>(List.of(android.os.Environment.getExternalStoragePublicDirectory(dir)));
                for (int i = 0; i < files.size(); i++) {
                    File[] in = files.get(i).listFiles();
                    // Keeps folders to descend into, and file names ending in png, jpg or jpeg in
                    // any case.
                    if (in != null) for (File f : in) if (f.isDirectory() || f.getName().matches("(?i).*\\.(png|jpe?g)")) files.add(f);
                }
                for (File f : files) if (f.isFile()) res.add(f);
            }
            return res;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns left as null by the projection default to id, path and duration.
            String[] cols = projection != null ? projection : new String[]{"_id", "_data", "duration"};
            android.database.MatrixCursor c = new android.database.MatrixCursor(cols);
            // Image ids are 1..n in the order of pictures(), recomputed on every query, so they
            // shift when files are added or removed. Columns other than _id and _data are null.
            if (uri.getPath().contains("images")) {
                List<File> pictures = pictures();
                for (int n = 0; n < pictures.size(); n++) {
                    Object[] row = new Object[cols.length];
                    for (int i = 0; i < cols.length; i++) row[i] = cols[i].equals("_id") ? (Object) (n + 1L) : cols[i].equals("_data") ? pictures.get(n).getPath() : null;
                    c.addRow(row);
                }
            }
            if (!uri.getPath().contains("video")) return c;
            // A video's id is its position in the scanner's saved paths, counted before the
            // filters, so a path keeps its id when others are skipped.
            long id = 0;
            for (String path : org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths()) {
                id++;
                // Skips dropped paths and missing files. A selection that mentions _data with an
                // argument keeps only that path.
                if (dropped.contains(path) || !new File(path).isFile() || selection != null && selection.contains("_data")
                        && args != null && args.length > 0 && !path.equals(args[0])) continue;
                // Videos that mediaInfo cannot decode are left out, as a device would leave them
                // out.
                org.robolectric.shadows.ShadowMediaPlayer.MediaInfo info = mediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(path));
                if (info == null) continue;
                Object[] row = new Object[cols.length];
                for (int i = 0; i < cols.length; i++)
                    row[i] = cols[i].equals("_id") ? (Object) id : cols[i].equals("_data") ? path : cols[i].equals("duration") ? (Object) (long) info.duration : null;
                c.addRow(row);
            }
            return c;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            // Deletes only paths that the scanner has seen: the first delete of a path returns 1,
            // and repeats return 0.
            if (args == null || args.length == 0 || !org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths().contains(args[0])) return 0;
            return dropped.add(args[0]) ? 1 : 0;
        }

        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, ContentValues values) { return null; }
        @Override public int update(android.net.Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
