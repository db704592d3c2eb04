/*
 * Builds a comment-entry dialog pinned to the bottom of the screen and passes the typed text to a
 * registered OkBtnClickListener when the confirm button is pressed. show() inflates a fresh layout
 * on each call, wires the cancel and confirm buttons, and sizes the window to full width.
 * setCallback may be called before or after show(), because the confirm handler reads the callback
 * only at click time.
 */
package com.lj250.kanju.comments.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.lj250.bt.customview.popmenu.PopMenuDialog;
import com.lj250.kanju.comments.listener.OkBtnClickListener;
import com.lj250.kanju.R;

public class CommentInputDialog {

  private Context context;
  private LayoutInflater inflater;
  private Button confirmButton;
  private Button cancelButton;
  private OkBtnClickListener callback;
  /**
   * Reassigned on every show() call, so it always points at the text box of the most recently
   * built dialog.
   */
  public EditText editText;

  public CommentInputDialog(Context context) {
    this.context = context;
  }

  public PopMenuDialog show() {
    // get the Layout Inflater
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Declared final so the anonymous button listeners can dismiss this exact dialog instance.
    final PopMenuDialog dialog = new PopMenuDialog(context, R.style.CommentInputDialogTheme);
    final View layout = inflater.inflate(R.layout.dialog_comment_input, null);
    editText = layout.findViewById(R.id.write_comments_text);
    cancelButton = (Button) layout.findViewById(R.id.comment_cancle_btn);
    cancelButton.setOnClickListener(new View.OnClickListener(){
      @Override
      public void onClick(View view) {
          dialog.dismiss();
      }
    });

    confirmButton = (Button) layout.findViewById(R.id.comment_ok_btn);
    confirmButton.setOnClickListener(new View.OnClickListener(){
         @Override
         public void onClick(View v) {
             // The dialog closes first and the text is reported afterwards. With no callback set,
             // confirm simply closes the dialog.
             dialog.dismiss();
             if(callback != null){
               callback.okBtnClick(editText.getText().toString());
             }
         }
    });

    dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    Window dialogWindow = dialog.getWindow();
    dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
    dialogWindow.setWindowAnimations(R.style.BottomDialogAnimation); // 添加动画
    // Clearing the decor view's padding removes the window's default inset, so that with the
    // MATCH_PARENT width below the layout reaches both screen edges.
    dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    dialogWindow.setAttributes(lp);
    dialog.setContentView(layout);
    // The dialog is returned without being displayed, so the caller must show it.
    return dialog;
   }

   public void setCallback(OkBtnClickListener callback) {
      this.callback = callback;
   }
}
