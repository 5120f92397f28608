package com.talmera.ui.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talmera.R;
import com.talmera.app.Root;
import com.talmera.event.Event;
import com.talmera.job.GenerateBillJob;
import com.talmera.job.UserBillJob;
import com.talmera.model.UserBillModel;
import com.talmera.ui.adapter.MyBillAdapter;
import com.talmera.util.Util;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The customer's bills; a row's download button asks GenerateBillJob for that bill and opens the
 * document address it replies with.
 */
public class UserBillFragment extends BaseFragment {
    @BindView(R.id.view_title)
    TextView titleView;
    @BindView(R.id.recycler_bill_list)
    RecyclerView userBillListRecycler;

    /**
     * Set by a download tap until the bill's address arrives. GenerateBillJob replies with a bare
     * String, which UserPaymentFragment beside this page would read as a transaction id, so while
     * this is set the next String is taken here and delivered no further.
     */
    private volatile boolean waitingForBill;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_bill, container, false);
        ButterKnife.bind(this, view);
        showProgressBar(getActivity());
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleView.setText("My Bills");
        showProgressDialog();
        Root.getInstance().getJobManager().addJobInBackground(new UserBillJob());
    }

    @Override
    public void onStart() {
        super.onStart();
        Root.getInstance().getEventBus().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Root.getInstance().getEventBus().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Event.UserBillEvent event) {
        hideProgressDialog();
        Root.getInstance().getEventBus().removeStickyEvent(event);
        if (event.getUserBillModel() != null && event.getUserBillModel().getUserBillList() != null) {
            MyBillAdapter adapter = new MyBillAdapter();
            adapter.setUserBillList(event.getUserBillModel().getUserBillList());
            adapter.setAddClickListener(new MyBillAdapter.AddClickListener() {
                @Override
                public void showCurrentBillAndDownload(UserBillModel.UserBill bill) {
                    waitingForBill = true;
                    Root.getInstance().getJobManager().addJobInBackground(new GenerateBillJob(bill.getBillNo()));
                }
            });
            userBillListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            userBillListRecycler.setAdapter(adapter);
        } else {
            Util.showToastMessage(getActivity(), getString(R.string.please_try_again));
        }
    }

    /**
     * Runs on the posting thread ahead of the other String subscribers, as only there can the
     * delivery be cancelled. A reply handed over on register is not being posted and cannot be
     * cancelled; removing it keeps it from later subscribers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING, priority = 1)
    public void onEvent(final String billUrl) {
        if (!waitingForBill) {
            return;
        }
        waitingForBill = false;
        try {
            Root.getInstance().getEventBus().cancelEventDelivery(billUrl);
        } catch (EventBusException e) {
        }
        Root.getInstance().getEventBus().removeStickyEvent(billUrl);
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(billUrl)) {
                    Util.showToastMessage(activity, activity.getString(R.string.please_try_again));
                    return;
                }
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(billUrl)));
                } catch (ActivityNotFoundException e) {
                    Util.showToastMessage(activity, billUrl);
                }
            }
        });
    }
}
