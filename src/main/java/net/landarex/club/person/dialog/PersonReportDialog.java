/*
 * Lets the user report content by picking one reason from a list and, for the reason of type 6,
 * typing up to 100 characters of extra text. Tapping a list item records it as the single
 * selection and updates mReportContentType; submit refuses to proceed until an item is chosen,
 * then dismisses and passes the text and type to SubmitClickListener. The text field is focusable
 * only while type 6 is selected, and its text is cleared when another type is picked.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonDialogPersonReportBinding;
import net.landarex.club.home.adapter.ReportAdapter;
import net.landarex.club.home.bean.ReportInfo;

/**
 * 举报弹框
 */

public class PersonReportDialog extends BaseDialog<CommonHolder> implements OnItemClickListener<ReportInfo>{

    private static final String TAG = "PersonReportDialog";

    private PersonDialogPersonReportBinding mBinding;

    private ReportAdapter mAdapter;
    /**
     * Called without a null check on submit, so it must be passed to the constructor.
     */
    private SubmitClickListener mSubmitListener;
    //举报类型
    private int mReportContentType;

    //选中的类型
    private ReportInfo mSelectReportInfo;

    public PersonReportDialog(Context context, SubmitClickListener submitClickListener) {
        super(context);
        mSubmitListener = submitClickListener;
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup parent) {
        mBinding = PersonDialogPersonReportBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setGravity(Gravity.BOTTOM);
        mBinding.rvReportContent.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        // Items come from PelvoVikAppUtils.getReportUserInfos. Their selected flags live on the items
        // themselves and are redrawn by the adapter.
        mAdapter = new ReportAdapter(getContext(), PelvoVikAppUtils.getReportUserInfos(getContext()),this);
        mBinding.rvReportContent.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        setOnClickListener(
                mBinding.tvSubmit,
                mBinding.ivClose
        );

        //输入内容限制100
        mBinding.etInputReportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: pasting 120 characters trims the text to its first 100 and shows the
                // toast; setText fires this watcher again, but at length 100 the check fails, so
                // the trim runs once. The caret is moved to the end of the trimmed text.
                if(s.length()>100){
                    mBinding.etInputReportContent.setText(s.toString().substring(0,100));
                    mBinding.etInputReportContent.setSelection(100);
                    ToastUtils.showToast(R.string.report_other_input_size_tip);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * A tap on a list item overwrites this value, and submit requires a tapped item, so the value
     * set here only reaches submitReport if it is set after that tap.
     */
    public void setReportContentType(int reportContentType) {
        mReportContentType = reportContentType;
    }

    @Override
    public void onClick(View v) {
        if(v==mBinding.tvSubmit){
            // Nothing is dismissed or sent until an item has been tapped; the toast asks the user
            // to pick a type.
            if(mSelectReportInfo == null){
                ToastUtils.showToast(R.string.select_report_type_tip);
                return;
            }
            dismiss();
            // Only type 6 sends the typed text; any other type sends an empty string.
            if(mReportContentType == 6){
                mSubmitListener.submitReport(mBinding.etInputReportContent.getText().toString(),mReportContentType);
            }else{
                mSubmitListener.submitReport("",mReportContentType);
            }

        }else if(v == mBinding.ivClose){
            dismiss();
        }
    }

    @Override
    public void onItemClickListener(View v, int position, ReportInfo data) {
        // Type 6 makes the field focusable and moves focus there; other types clear the text and
        // make the field non-focusable, so text typed for type 6 is not kept.
        if(data.getReportType()==6){
            mBinding.etInputReportContent.setFocusable(true);
            mBinding.etInputReportContent.setFocusableInTouchMode(true);
            mBinding.etInputReportContent.requestFocus();
            mBinding.etInputReportContent.findFocus();
            LogUtils.d(TAG,"点击其他");
        }else{
            mBinding.etInputReportContent.setText("");
            mBinding.etInputReportContent.setFocusable(false);
        }
        mSelectReportInfo = data;
        mReportContentType = data.getReportType();
        // Keeps a single selection: every flag is cleared, the tapped item is flagged, and the
        // whole list is redrawn so the previous item loses its mark.
        clearAllSelect();
        data.setSelect(true);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only clears the flags on the adapter's items; it neither redraws the list nor resets
     * mSelectReportInfo.
     */
    public void clearAllSelect(){
        for(ReportInfo info: mAdapter.getItems()){
            info.setSelect(false);
        }
    }

    public interface SubmitClickListener{

        void submitReport(String input,int reportType);

    }
}
