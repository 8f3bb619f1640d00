/*
 * Shows a ranking of users by points for today, the last seven days or all time, chosen by the
 * TYPE argument, with the signed-in user's avatar, VIP badge and rank above the list. onCreateView
 * binds the views and picks the request URL and the user's own point value from UserConfig.
 * setUserVisibleHint triggers initData when the page becomes visible. initData shows a loading
 * dialog, fetches the ranking through LoginHttpHandler, parses the JSON, places the user's own
 * entry at the rank the server reports and hands the list to BillboardAdapter. Posted runnables
 * check isViewAvailable first, because onDestroyView nulls the binding and view fields.
 */
package com.valralix.tomato.ui.billboard;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.valralix.tomato.R;
import com.valralix.tomato.account.LoginHttpHandler;
import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.config.UserConfig;
import com.valralix.tomato.data.bean.Billboard;
import com.valralix.tomato.data.preference.TomatoSettingPreference;
import com.valralix.tomato.databinding.BillboardItemBinding;
import com.valralix.tomato.databinding.FragmentBillboardBinding;
import com.valralix.tomato.utils.DateUtil;
import com.valralix.tomato.utils.UIHandler;

import java.io.File;
import java.util.List;

public class BillboardFragment extends Fragment {

    /**
     * Argument key; TYPE_ALL and TYPE_7DAY pick their boards, and any other value, including a
     * missing one, gives the today board.
     */
    public static final String TYPE = "TYPE";
    public static final String TYPE_TODAY = "TODAY";
    public static final String TYPE_7DAY = "7DAY";
    public static final String TYPE_ALL = "ALL";

    private FragmentBillboardBinding binding;
    ImageView userHeaderVipIv;
    ImageView userHeaderIv;
    TextView refreshHintTv;
    TextView userPointTv;
    RecyclerView appSelectedRecyclerView;

    private ArrayMap<String, Integer> azPosMap = new ArrayMap<>();

    private String type;
    /**
     * Endpoint picked in onCreateView from the TYPE argument and read by initData.
     */
    private String url;
    /**
     * The user's own points, sent with the request and used for an inserted entry. It is zero for
     * the 7-day board, for guests, and on the today board when the last lock task was not today.
     */
    private int point = 0;
    /**
     * Zero-based rank from the response's ranking_pos; it stays -1 when the key is absent, which
     * selects a not-ranked hint.
     */
    private int rankingPos = -1;
    private ProgressDialog loading;

    /**
     * Overwritten with the size of each parsed list; because it is static, every instance shares
     * the last value.
     */
    private static int TOP_LIMIT = 50;

    /**
     * Set after the first initData call so that later visibility changes skip reloading once an
     * adapter exists.
     */
    private boolean hasInitData = false;

    /**
     * 加载填充视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_billboard, null);
        binding = FragmentBillboardBinding.bind(root);
        userHeaderVipIv = binding.personalUserIconVip;
        userHeaderIv = binding.personalUserIcon;
        refreshHintTv = binding.billboardRefreshHint;
        userPointTv = binding.personalUserPoint;
        appSelectedRecyclerView = binding.billboardRecyclerView;
        // Does nothing for guests, so the layout's own image stays.
        showUserHeader(getContext(), userHeaderIv);
        if (UserConfig.isValidVipUser()) {
            userHeaderVipIv.setVisibility(View.VISIBLE);
        } else {
            userHeaderVipIv.setVisibility(View.GONE);
        }
        // getString is called on the result, so the fragment must be created with an arguments
        // bundle.
        Bundle bundle = getArguments();
        // Defaults to the today board, paired with today's points.
        url = "https://www.billboard-host.example/tomato/getBillboard";
        point = UserConfig.todayPoint;
        if (TYPE_ALL.equals(bundle.getString(TYPE))) {
            url = "https://www.billboard-host.example/tomato/getBillboardAll";
            point = UserConfig.totalPoint;
            refreshHintTv.setVisibility(View.VISIBLE);
            refreshHintTv.setText(R.string.t_billboard_120m);
        } else if (TYPE_7DAY.equals(bundle.getString(TYPE))) {
            url = "https://www.billboard-host.example/tomato/getBillboard7Day";
            point = 0;
            refreshHintTv.setVisibility(View.VISIBLE);
            refreshHintTv.setText(R.string.t_billboard_30m);
        } else {
            // Today's points count only when lastLockTaskDate equals DateUtil.getDate(); an empty
            // or different date sends zero.
            if (TextUtils.isEmpty(UserConfig.lastLockTaskDate)
                    || !UserConfig.lastLockTaskDate.equals(DateUtil.getDate())) {
                point = 0;
            }
            refreshHintTv.setVisibility(View.GONE);
        }
        // Applies to all three boards, so a guest always sends zero.
        if (!UserConfig.hasLogin) {
            point = 0;
        }
        // Uses the custom manager so smoothScrollToPosition gets the faster, top-aligned scroller
        // below.
        LinearLayoutManager linearLayoutManager = new SmoothScrollLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        appSelectedRecyclerView.setLayoutManager(linearLayoutManager);
        return root;
    }

    /**
     * A vertical list manager whose smooth scrolls use a custom speed and end with the target item
     * aligned to the start.
     */
    public class SmoothScrollLayoutManager extends LinearLayoutManager {
        public SmoothScrollLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {

            LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Milliseconds per pixel. At 480 dpi this is 10/480, about 0.021 ms, so 1000
                    // px takes about 21 ms; the library default uses 25 instead of 10, so this
                    // scroll is faster.
                    return 10f / displayMetrics.densityDpi;
                }

                @Override
                protected int getVerticalSnapPreference() {
                    // Ends the scroll with the target row at the top edge rather than just brought
                    // into view.
                    return SNAP_TO_START;
                }

                @Override
                protected int getHorizontalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }
    }

    /**
     * Loads the signed-in user's circle-cropped avatar. A readable custom image in the base
     * directory wins over the stored icon URL; with neither, the view is left unchanged.
     */
    public static void showUserHeader(Context context, ImageView userHeader) {
        if (!UserConfig.hasLogin) {
            return;
        }
        // The file is read straight from disk, so a newly saved custom image shows on the next
        // call.
        File file = new File(BaseConfig.getBaseDirectory() + "/personal_head_img_custom.png");
        if (file.isFile() && file.canRead()) {
            // Using the file length as the cache signature makes Glide reload when the file is
            // replaced by one of a different size.
            Glide.with(context)
                    .load(file)
                    .apply(RequestOptions.circleCropTransform()
                            .signature(new ObjectKey(file.length())))
                    .into(userHeader);
        } else {
            String avatarUrl = TomatoSettingPreference.getUserIcon();
            if (!TextUtils.isEmpty(avatarUrl)) {
                Glide.with(context)
                        .load(avatarUrl)
                        .apply(RequestOptions.circleCropTransform()
                                .signature(new ObjectKey(file.length())))
                        .into(userHeader);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loading happens only when the page turns visible, not when it is hidden.
        if (isVisibleToUser) {
            // Reloads are skipped only when data was requested, the fragment is not detached, and
            // an adapter is set or the view is gone. If an earlier request failed and left no
            // adapter, the next time the page shows it tries again.
            if (hasInitData &&
                    (appSelectedRecyclerView == null || appSelectedRecyclerView.getAdapter() != null)
                    && !isDetached()) {
                return;
            }
            initData();
            hasInitData = true;
        }
    }

    private void showLoading() {
        // The dialog can be cancelled, and it closes after 1000 ms whether or not the request has
        // finished.
        loading = new ProgressDialog(getContext());
        loading.setMessage(getString(R.string.t_loading));
        loading.setCancelable(true);
        loading.show();
        UIHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment may be gone by the time this runs, and then onDestroyView has
                // already closed the dialog.
                if (!isViewAvailable()) {
                    return;
                }
                try {
                    if (loading != null && loading.isShowing()) {
                        loading.dismiss();
                    }
                } catch (Exception igone) {
                }
            }
        }, 1000);
    }

    private void initData() {
        // Posted so that the dialog and request start from the handler's queue; the view may be
        // gone by then, hence the check.
        UIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isViewAvailable()) {
                    return;
                }
                showLoading();
                LoginHttpHandler.getBillboard(url, point, new LoginHttpHandler.TomatoHttpPostCallback() {
                    @Override
                    public void onResult(int code, String result) {
                        // An empty body sets no adapter, so the next visibility change retries.
                        if (TextUtils.isEmpty(result)) {
                            UIHandler.showToast(R.string.t_no_data2);
                            return;
                        }
                        try {
                            JSONObject jsonObject = JSONObject.parseObject(result);
                            if (jsonObject.containsKey("ranking_pos")) {
                                rankingPos = jsonObject.getIntValue("ranking_pos");
                            }
                            JSONArray rankingList = jsonObject.getJSONArray("ranking_list");
                            // Re-serialises the array so fastjson can map each element onto
                            // Billboard fields.
                            List<Billboard> billboardList = JSONObject.parseArray(rankingList.toJSONString(), Billboard.class);
                            TOP_LIMIT = billboardList.size();
                            // place the current user's entry at their ranking position
                            if (rankingPos > 0 && rankingPos < TOP_LIMIT - 1) {
                                Billboard curMine = null;
                                for (Billboard mine : billboardList) {
                                    if (mine.uid == TomatoSettingPreference.getUid()) {
                                        curMine = mine;
                                        break;
                                    }
                                }
                                if (curMine != null) {
                                    // Removing first shifts later entries up, so adding at
                                    // rankingPos lands exactly there. For example, an entry at
                                    // index 20 ends at index 10.
                                    billboardList.remove(curMine);
                                    billboardList.add(rankingPos, curMine);
                                } else {
                                    // When the server list lacks the user, an entry is built from
                                    // local data.
                                    curMine = new Billboard();
                                    curMine.uid = TomatoSettingPreference.getUid();
                                    curMine.point = point;
                                    curMine.user_name = TomatoSettingPreference.getUserName();
                                    curMine.vip = UserConfig.isValidVipUser() ? 1 : 0;
                                    billboardList.add(rankingPos, curMine);
                                    // The last entry is then dropped so that the list keeps its
                                    // original length.
                                    billboardList.remove(billboardList.get(billboardList.size() - 1));
                                }
                            }
                            // View updates run from the handler queue and are skipped once the
                            // view is destroyed.
                            UIHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isViewAvailable()) {
                                        return;
                                    }
                                    if (rankingPos >= 0) {
                                        if (isAdded()) {
                                            // Shown one-based, so rankingPos 0 displays rank 1.
                                            userPointTv.setText(getString(R.string.t_billboard_mine_hint3, rankingPos + 1));
                                        }
                                    } else {
                                        if (!UserConfig.hasLogin) {
                                            userPointTv.setText(R.string.t_billboard_mine_hint1);
                                        } else {
                                            userPointTv.setText(R.string.t_billboard_mine_hint2);
                                        }
                                    }
                                    // Setting an adapter is what makes setUserVisibleHint stop
                                    // reloading.
                                    appSelectedRecyclerView.setAdapter(new BillboardAdapter(getContext(), billboardList));
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            UIHandler.showToast(R.string.t_no_data2);
                        }
                    }
                });
            }
        });
    }

    /**
     * True only while the fragment is attached and onDestroyView has not nulled the binding and
     * list.
     */
    private boolean isViewAvailable() {
        return isAdded() && binding != null && appSelectedRecyclerView != null;
    }

    /**
     * Holds the views of one ranking row; pos receives the viewType argument passed to
     * onCreateViewHolder.
     */
    public static class BillboardViewHolder extends RecyclerView.ViewHolder {

        private int pos;
        private BillboardItemBinding binding;

        public BillboardViewHolder(View itemView, int pos) {
            super(itemView);
            this.pos = pos;
            binding = BillboardItemBinding.bind(itemView);
            iconVipIv = binding.billboardUserIconVip;
            iconIv = binding.billboardUserIcon;
            rankingPosTv = binding.billboardRankingPos;
            growthTv = binding.billboardGrowthValue;
            container = binding.getRoot();
            nameTv = binding.billboardUserName;
        }

        ImageView iconVipIv;
        ImageView iconIv;
        TextView rankingPosTv;
        TextView growthTv;
        View container;
        TextView nameTv;
    }

    /**
     * Renders the list in order, keeping the passed list rather than a copy; a row's rank is its
     * index plus one, so the list order alone decides the ranks shown.
     */
    public static class BillboardAdapter extends RecyclerView.Adapter {

        private List<Billboard> billboardList;
        private Context mContext;

        public BillboardAdapter(Context context, List<Billboard> appInfoList) {
            this.billboardList = appInfoList;
            this.mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.billboard_item, viewGroup, false);
            return new BillboardViewHolder(view, i);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
            final BillboardViewHolder holder = (BillboardViewHolder) viewHolder;
            final Billboard billboard = billboardList.get(i);

            // 背景颜色设置
            if (i % 2 != 0) {
                holder.container.setBackgroundColor(mContext.getResources().getColor(R.color.text_bg2));
            } else {
                holder.container.setBackgroundColor(Color.TRANSPARENT);
            }

            // 当前个人数据
            holder.rankingPosTv.setText((i + 1) + ".");
            holder.nameTv.setText(billboard.user_name);
            holder.growthTv.setText(billboard.point + mContext.getString(R.string.t_total_point_raw));
            if (billboard.vip == 1) {
                holder.iconVipIv.setVisibility(View.VISIBLE);
            } else {
                holder.iconVipIv.setVisibility(View.GONE);
            }
            // The signed-in user's own row uses the same avatar source as the header, so a custom
            // image shows there too.
            if (UserConfig.hasLogin && billboard.uid == TomatoSettingPreference.getUid()) {
                BillboardFragment.showUserHeader(mContext, holder.iconIv);
            } else if (!TextUtils.isEmpty(billboard.icon_url)) {
                Glide.with(mContext)
                        .load(billboard.icon_url)
                        .apply(RequestOptions.circleCropTransform()
                                .signature(new ObjectKey(0))
                                .placeholder(R.drawable.mine_user_icon2)
                                .error(R.drawable.mine_user_icon2)
                                .fallback(R.drawable.mine_user_icon2))
                        .into(holder.iconIv);
            } else {
                // Also clears a previous user's icon from a recycled holder.
                holder.iconIv.setImageResource(R.drawable.mine_user_icon2);
            }
        }

        @Override
        public int getItemCount() {
            return billboardList.size();
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Closes the dialog with the view so that it does not outlive the fragment's window;
            // any exception from dismissing is ignored.
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
        } catch (Exception igone) {
        }
        // Nulling these makes pending posted runnables fail isViewAvailable and return without
        // touching dead views.
        binding = null;
        userHeaderVipIv = null;
        userHeaderIv = null;
        refreshHintTv = null;
        userPointTv = null;
        appSelectedRecyclerView = null;
        super.onDestroyView();
    }
}
