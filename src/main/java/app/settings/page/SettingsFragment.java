/*
 * Settings page that fills in the version line, opens privacy and terms pages in a web activity,
 * and shows feedback or rating dialogs. initView must run before any click, since it sets
 * isSamsung, which hides the feedback entry and decides whether page paths get localized.
 */
package app.settings.page;

import android.view.View;
import android.widget.TextView;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.FeedbackDialog;
import app.ui.dialog.RateDialog;
import app.ui.fragment.BaseFragment;

import com.bramerel.editor.picsart.photocut.MyApplication;
import com.bramerel.editor.picsart.photocut.R;
import com.bramerel.editor.picsart.photocut.ui.web.WebActivity;

import app.analytics.Analytics;
import app.text.StringHelper;

public class SettingsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in initView from the application channel, compared case-insensitively with "samsung".
     */
    public boolean isSamsung;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_version)).setText(String.format(getString(R.string.setting_version), "2.0.1", "xiaomi", 30, ""));
        view.findViewById(R.id.cv_privacy).setOnClickListener(this);
        view.findViewById(R.id.cv_terms).setOnClickListener(this);
        view.findViewById(R.id.cv_feedback).setOnClickListener(this);
        view.findViewById(R.id.cv_rate).setOnClickListener(this);
        isSamsung = MyApplication.instance.channel.equalsIgnoreCase("samsung");
        view.findViewById(R.id.cv_feedback).setVisibility(isSamsung ? View.GONE : View.VISIBLE);
        Analytics.getInstance().trackEvent("SettingFragment_", "initView");
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public boolean isTopLevel() {
        return false;
    }

    /**
     * Only the samsung channel with a local_language string of "zh" gets the "cn/" prefix; e.g.
     * privacy.html becomes cn/privacy.html. Other channels always get the path unchanged.
     */
    public final String localizePath(String path) {
        if (!isSamsung) {
            return path;
        }
        return getString(R.string.local_language).equals("zh") ? StringHelper.concat("cn/", path) : path;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cv_privacy) {
            WebActivity.start(getContext(), localizePath("privacy.html"));

        } else if (view.getId() == R.id.cv_terms) {
            WebActivity.start(getContext(), localizePath("terms.html"));

        } else if (view.getId() == R.id.cv_feedback) {
            // Dismissing the previous dialog first keeps at most one feedback or rate dialog
            // opened by this fragment on screen.
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            currentDialog = new FeedbackDialog(getContext());
            currentDialog.show(false);

        } else if (view.getId() == R.id.cv_rate) {
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            currentDialog = new RateDialog(getContext());
            currentDialog.show(false);
        }
    }

    /**
     * Last dialog this fragment opened; null until the first feedback or rate click.
     */
    public BaseDialog currentDialog;
}
