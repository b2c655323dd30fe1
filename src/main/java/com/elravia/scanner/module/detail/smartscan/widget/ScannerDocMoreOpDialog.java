/*
 * Bottom sheet listing a document's extra actions (DocumentMoreOperator rows with icon and
 * title). A tap closes the sheet and passes the action on. Written in Java so that Kotlin callers
 * can use both the property form (operatorData = ...) and the setter form (setOperatorData(...)).
 */
package com.elravia.scanner.module.detail.smartscan.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordenia.common.app.KiiBaseDialog;
import com.elravia.scanner.R;
import com.elravia.scanner.databinding.ScannerDialogMoreOperatorBinding;
import com.elravia.scanner.module.detail.smartscan.adapter.ScannerDocMoreAdapter;
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator;
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet at full width. Set the data and callback before it is shown, because
 * onInitializeView copies mOperatorData into the adapter once, and later changes do not reach the
 * rows on screen.
 */
public class ScannerDocMoreOpDialog extends KiiBaseDialog<ScannerDialogMoreOperatorBinding> {

    public interface OnOperatorSelectedCallback {
        void onOperatorSelected(@NonNull DocumentMoreOperator operator);
    }

    /**
     * Never null, since setOperatorData swaps null for an empty list; an empty list shows a sheet
     * with no rows.
     */
    private List<DocumentMoreOperator> mOperatorData = new ArrayList<>();
    private OnOperatorSelectedCallback mCallback;

    @NonNull
    @Override
    protected ScannerDialogMoreOperatorBinding inflateBinding(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        return ScannerDialogMoreOperatorBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    protected void onInitializeView(@Nullable Bundle bundle) {
        ScannerDocMoreAdapter adapter = new ScannerDocMoreAdapter(requireContext());
        // A copy goes to the adapter, so changing the stored list after the view is built does not
        // change what is shown.
        adapter.replaceItems(new ArrayList<>(mOperatorData));
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int position) {
                DocumentMoreOperator operator = adapter.getItem(position);
                // The sheet closes on every tap, even when the item or the callback is null.
                dismissAllowingStateLoss();
                if (operator != null && mCallback != null) {
                    mCallback.onOperatorSelected(operator);
                }
            }
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Theme_ScannerBottomDialog;
    }

    @Override
    protected int getWindowAnimation() {
        return R.style.ScannerBottomAnimation;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public List<DocumentMoreOperator> getOperatorData() {
        // Returns the stored list itself, so edits made through it before showing appear in the
        // sheet.
        return mOperatorData;
    }

    public void setOperatorData(@Nullable List<DocumentMoreOperator> operatorData) {
        // A non-null list is kept by reference, not copied.
        mOperatorData = operatorData == null ? new ArrayList<>() : operatorData;
    }

    public OnOperatorSelectedCallback getCallback() {
        return mCallback;
    }

    public void setCallback(@Nullable OnOperatorSelectedCallback callback) {
        // Null is allowed, and then a tap only closes the sheet.
        mCallback = callback;
    }
}
