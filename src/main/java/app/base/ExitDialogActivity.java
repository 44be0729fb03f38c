/*
 * Base activity for editor screens: it sets the layout a subclass names, then calls initViews and
 * then initData, so views exist before any data loads. The back key and the cancel view both open
 * an exit dialog, whose exit button finishes the activity. The done and share views call the
 * subclass's onConfirm.
 */
package app.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.photoeditor.res.StringIds;
import app.photoeditor.res.ViewIds;

public abstract class ExitDialogActivity extends AppCompatActivity implements View.OnClickListener {
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returning true consumes the back key, so the activity closes only if the user picks exit in
    // the dialog.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      showExitDialog();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before initViews, or views looked up there would not exist yet.
    setContentView(getLayoutId());
    initViews();
    initData();
  }

  public abstract int getLayoutId();

  public abstract void initViews();

  /** Runs after initViews; screens that load data at start override it. */
  public void initData() {
  }

  @Override
  public void onClick(View v) {
    // Only views that use this activity as their click listener reach here, and ids other than the
    // three checked are ignored.
    int viewId = v.getId();
    if (viewId == ViewIds.tv_cancel) {
      showExitDialog();
    } else if (viewId == ViewIds.tv_done || viewId == ViewIds.tv_share) {
      onConfirm();
    }
  }

  public abstract void onConfirm();

  // 退出提示弹窗
  public void showExitDialog() {
    String title = getString(StringIds.image_dialog_common_exit_title);
    String content = getString(StringIds.image_dialog_common_exit_msg);
    String confirm = getString(StringIds.image_dialog_common_exit_exit);
    DialogInterface.OnClickListener confirmListener = (dialog, which) -> finish();
    String cancel = getString(StringIds.image_dialog_common_exit_cancel);
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(title);
    builder.setMessage(content);
    builder.setPositiveButton(confirm, confirmListener);
    // A null listener lets the cancel button just close the dialog and keep the activity open.
    builder.setNegativeButton(cancel, null);
    builder.show();
  }
}
