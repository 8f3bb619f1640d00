/*
 * Shows one team's details and a ranked member list, using values passed in the launching Intent
 * and a member and sign list fetched from the server. onCreate decides whether the current user is
 * the creator, a member or an outsider, and that choice sets which actions the join button and
 * TeamEditDialog offer. refreshListView loads members and signs through
 * LoginHttpHandler.getTeamMembers, fills the barrage once, then posts adapter updates via
 * UIHandler.post. The join, sign, edit, quit and delete dialogs each call the server. Their
 * callbacks then reload the list, update the header text or finish the screen. userSign and
 * allowEditSign stay unset until the first successful load, and the sign dialog refuses to open
 * before then.
 */
package com.valralix.tomato;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.valralix.tomato.account.LoginHttpHandler;
import com.valralix.tomato.config.BaseConfig;
import com.valralix.tomato.config.UserConfig;
import com.valralix.tomato.data.bean.TeamMember;
import com.valralix.tomato.data.bean.TeamSign;
import com.valralix.tomato.data.preference.TomatoSettingPreference;
import com.valralix.tomato.databinding.ActivityTeamDetailBinding;
import com.valralix.tomato.databinding.TeamMemberListItemBinding;
import com.valralix.tomato.ui.billboard.BillboardFragment;
import com.valralix.tomato.ui.theme.DayNightModel;
import com.valralix.tomato.utils.TelephoneUtil;
import com.valralix.tomato.utils.UIHandler;
import com.valralix.tomato.view.barrage.Barrage;
import com.valralix.tomato.view.barrage.BarrageView;
import com.valralix.tomato.view.dialog.CommonDialog;
import com.valralix.tomato.view.dialog.TeamDescDialog;
import com.valralix.tomato.view.dialog.TeamEditDialog;

import java.util.List;

public class TeamDetailActivity extends BaseActivity {

    /**
     * Intent extra keys callers fill before starting this screen; the team id and creator id are
     * read as ints defaulting to -1, the rest as strings that may be null.
     */
    public static final String EXTRA_TEAM_ID = "EXTRA_TEAM_ID";
    public static final String EXTRA_TEAM_NAME = "EXTRA_TEAM_NAME";
    public static final String EXTRA_TEAM_DESC = "EXTRA_TEAM_DESC";
    public static final String EXTRA_TEAM_CODE = "EXTRA_TEAM_CODE";
    public static final String EXTRA_CREATOR_NAME = "EXTRA_CREATOR_NAME";
    public static final String EXTRA_CREATOR_ID = "EXTRA_CREATOR_ID";
    public static final String EXTRA_UIDS = "EXTRA_UIDS";

    private ActivityTeamDetailBinding binding;

    private int teamId;
    private String uids;
    private String teamName;
    private String teamDesc;
    private int creatorId;
    private String creatorName;
    private String teamCode;

    /**
     * isTeamCreator is set when the creator id equals the stored uid; showQuitTeam is set for any
     * non-creator whose uid entry is found in uids, or when uids is null. Both feed the join, sign
     * prompt and edit-menu decisions.
     */
    private boolean showQuitTeam = false;
    private boolean isTeamCreator = false;

    /**
     * allowEditSign becomes true only after a member load parses without error; isUpdateSign is
     * set once the user is seen to have a sign and is not reset in this class.
     */
    private boolean allowEditSign = false;
    private boolean isUpdateSign = false;

    /**
     * The current user's sign from the latest load, or null when the sign list has no entry for
     * their uid; used to prefill the sign dialog.
     */
    private String userSign;

    /**
     * Created on the first successful load and reused by later refreshes, which swap its data
     * instead of replacing it.
     */
    private TeamMemberRecyclerViewAdapter mCountdownRecyclerViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding's views are copied into the package-private fields declared near the end of
        // the class; the listeners below call methods that read those fields.
        binding = ActivityTeamDetailBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        topContainerView = binding.topContainer;
        back = binding.topPannelBack;
        teamNameTv = binding.teamNameTv;
        teamJoinTv = binding.teamJoin;
        teamCodeTv = binding.teamCodeTv;
        teamEditIv = binding.teamEdit;
        teamCreatorTv = binding.teamCreator;
        teamDescTv = binding.teamDescTv;
        teamDescDetailTv = binding.teamDescTvDetail;
        mBarrageView = binding.teamDetailBarrageView;
        teamJoinTv.setOnClickListener(v -> joinTeam());
        teamEditIv.setOnClickListener(v -> editTeam());
        teamCodeTv.setOnClickListener(v -> copyCode());
        back.setOnClickListener(v -> back());

        mTeamMemberListRecyclerView = binding.teamListView;

        DayNightModel.changeViewBgToNightModel(topContainerView, this);
        DayNightModel.changeImageViewToNightModel(teamEditIv, this);

        // Missing int extras become -1, so a creator id of -1 only marks the user as creator if
        // the stored uid is also -1.
        Intent intent = getIntent();
        teamId = intent.getIntExtra(EXTRA_TEAM_ID, -1);
        uids = intent.getStringExtra(EXTRA_UIDS);
        teamName = intent.getStringExtra(EXTRA_TEAM_NAME);
        teamDesc = intent.getStringExtra(EXTRA_TEAM_DESC);
        teamNameTv.setText(teamName);
        creatorName = intent.getStringExtra(EXTRA_CREATOR_NAME);
        creatorId = intent.getIntExtra(EXTRA_CREATOR_ID, -1);
        // Example: stored uid 42 with uids "x7,x42," matches "x42," and sets showQuitTeam; with
        // uids "x7,x420," the trailing comma stops a match, so the join button appears.
        if (creatorId == TomatoSettingPreference.getUid()) {
            isTeamCreator = true;
        } else {
            // uids holds members as "x<uid>," entries
            if(uids != null && !uids.contains("x" + TomatoSettingPreference.getUid() + ",")) {
                // Only non-creators can see the join button; the creator never gets it.
                teamJoinTv.setVisibility(View.VISIBLE);
            } else {
                showQuitTeam = true;
            }
        }
        // A null or empty description falls back to the placeholder string; the edit callback
        // repeats the same rule.
        if(!TextUtils.isEmpty(teamDesc)) {
            teamDescDetailTv.setText(teamDesc);
        } else {
            teamDescDetailTv.setText(getString(R.string.t_team_create_desc_null));
        }

        teamCode = intent.getStringExtra(EXTRA_TEAM_CODE);
        // With no team code the view is hidden, which also removes the only way to trigger
        // copyCode.
        if(TextUtils.isEmpty(teamCode)) {
            teamCodeTv.setVisibility(View.GONE);
        } else {
            teamCodeTv.setText(getString(R.string.t_team_code) + " " + teamCode + getString(R.string.t_team_code_copy));
        }
        teamCreatorTv.setText(creatorName);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mTeamMemberListRecyclerView.setLayoutManager(mLinearLayoutManager);

        // init is true only here, so the barrage is filled and the one-time sign prompt is
        // considered only on this first load.
        refreshListView(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows a cancelable progress dialog, requests members for the current uids and teamId, and
     * parses the reply on the callback thread. Widget updates are posted through UIHandler.post.
     * Pass init as true only for the first load; later calls with false refresh the list without
     * adding barrage entries again.
     */
    public void refreshListView(final boolean init) {

        ProgressDialog loading = new ProgressDialog(this);
        loading.setMessage(getString(R.string.t_loading));
        loading.setCancelable(true);
        loading.show();

        LoginHttpHandler.getTeamMembers(uids, teamId, new LoginHttpHandler.TomatoHttpPostCallback() {
            @Override
            public void onResult(int code, String data) {
                try {
                    // The reply must hold the arrays team_member_list and sign_list; if either is
                    // absent, getJSONArray returns null and the toJSONString call throws, so the
                    // catch below ends the handler before any UI update.
                    JSONObject json = JSONObject.parseObject(data);
                    JSONArray array = json.getJSONArray("team_member_list");
                    JSONArray signArray = json.getJSONArray("sign_list");
                    List<TeamMember> userList = JSONObject.parseArray(array.toJSONString(), TeamMember.class);
                    // Maps member id to user name so each barrage entry can be labelled with the
                    // signer's name.
                    LongSparseArray<String> nameMap = new LongSparseArray<>();
                    for (TeamMember s :
                            userList) {
                        nameMap.put(s.id, s.user_name);
                    }

                    List<TeamSign> signList = JSONObject.parseArray(signArray.toJSONString(), TeamSign.class);
                    // Final because the posted Runnable captures it; a later sign for the same uid
                    // overwrites the earlier one in the map, though with init both still reach the
                    // barrage.
                    final LongSparseArray<String> signMap = new LongSparseArray<>();
                    for (TeamSign s :
                            signList) {
                        signMap.put(s.uid, s.sign);
                        if(init) {
                            mBarrageView.addBarrage(new Barrage(nameMap.get(s.uid) + " : " + s.sign));
                        }
                    }
                    // Set only after both arrays parsed, so the sign dialog never opens with a
                    // userSign from a failed load.
                    userSign = signMap.get(TomatoSettingPreference.getUid());
                    allowEditSign = true;

                    UIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                            // notifyDataSetChanged is needed because updateList only swaps
                            // references and does not tell the RecyclerView anything.
                            if (mCountdownRecyclerViewAdapter == null) {
                                mCountdownRecyclerViewAdapter = new TeamMemberRecyclerViewAdapter(TeamDetailActivity.this, userList, signMap);
                                mTeamMemberListRecyclerView.setAdapter(mCountdownRecyclerViewAdapter);
                            } else {
                                mCountdownRecyclerViewAdapter.updateList(userList, signMap);
                                mCountdownRecyclerViewAdapter.notifyDataSetChanged();
                            }

                            // The prompt needs all four conditions: first load, user is a member
                            // or the creator, no existing sign, and signHint() still true. The
                            // flag is cleared before the dialog opens, so this branch is skipped
                            // while signHint() stays false.
                            if (init && (showQuitTeam || isTeamCreator) && TextUtils.isEmpty(userSign) && TomatoSettingPreference.signHint()) {
                                TomatoSettingPreference.setSignHint(false);
                                showTeamSignDialog();
                            }
                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Asks for confirmation, then calls quitTeam; the callback shows the success toast and closes
     * the screen whatever code or data the server returns.
     */
    public void quitTeam() {
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setTitle(R.string.t_hint)
                .setMessage(R.string.t_team_quit_hint)
                .setPositiveButton(R.string.t_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        LoginHttpHandler.quitTeam(teamId, new LoginHttpHandler.TomatoHttpPostCallback() {
                            @Override
                            public void onResult(int code, String data) {
                                UIHandler.showToast(R.string.t_team_quit_success);
                                finish();
                            }
                        });
                    }
                })
                .setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        CommonDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Opens an input dialog where the sign is optional, unlike showTeamSignDialog which rejects an
     * empty sign. Over 20 characters shows a hint and returns before dismiss, so the dialog stays
     * open for correction. The dialog is dismissed as soon as the request is sent, without waiting
     * for the reply.
     */
    public void joinTeam() {
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setTitle(R.string.t_team_join_s)
                .setMessage("")
                .setPositiveButton(R.string.t_team_join, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        View v = ((CommonDialog)dialog).findViewById(R.id.common_dialog_input);
                        String signText = ((EditText)v).getText().toString();

                        if(signText.length() > 20) {
                            UIHandler.showToast(R.string.t_team_user_sign_hint2);
                            return;
                        }

                        LoginHttpHandler.joinPublicTeam(teamId, signText, new LoginHttpHandler.TomatoHttpPostCallback() {
                            @Override
                            public void onResult(int code, String data) {
                                UIHandler.showToast(R.string.t_team_join_success);
                                UIHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Appends an entry in the same "x<uid>," form that
                                        // onCreate checks, so later requests built from uids
                                        // include the new member.
                                        uids = uids + "x" + TomatoSettingPreference.getUid() + ",";
                                        // init is false so the barrage is not refilled and the
                                        // sign prompt is not offered again.
                                        refreshListView(false);
                                        teamJoinTv.setVisibility(View.GONE);
                                        showQuitTeam = true;
                                    }
                                });
                            }
                        });

                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        CommonDialog dialog = builder.createInput(false, getString(R.string.t_team_user_sign_hint), null);
        dialog.show();
    }

    public void teamQuestion() {
        TeamDescDialog dialog = new TeamDescDialog(this);
        dialog.setCancelable(true);
        dialog.show();
    }

    public void editTeam() {
        // The flags are passed in the order isTeamCreator, isTeamCreator, showQuitTeam, and
        // showQuitTeam or isTeamCreator. The callbacks route the menu choices to the matching
        // dialog methods of this activity.
        TeamEditDialog dialog = new TeamEditDialog(this, isTeamCreator, isTeamCreator, showQuitTeam, showQuitTeam || isTeamCreator, new TeamEditDialog.TeamEditDialogCallback() {
            @Override
            public void onEdit() {
                // 编辑
                showEditTeamDetailDialog();
            }

            @Override
            public void onDelete() {
                // 删除
                showDeleteTeamDialog();
            }

            @Override
            public void onQuit() {
                // 退出
                quitTeam();
            }

            @Override
            public void onDesc() {
                teamQuestion();
            }

            @Override
            public void onSign() {
                showTeamSignDialog();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Refuses to open with a loading toast until a member load has succeeded. Once open, empty
     * input or more than 20 characters shows a hint and returns, leaving the dialog open. A valid
     * sign goes to createSign as a create or an update depending on isUpdateSign.
     */
    private void showTeamSignDialog() {
        if(!allowEditSign) {
            UIHandler.showToast(R.string.t_loading_data);
            return;
        }
        // An existing sign turns the request into an update; the dialog below is prefilled with
        // that sign.
        if(userSign != null) {
            isUpdateSign = true;
        }
        CommonDialog.Builder builder = new CommonDialog.Builder(this);

        builder.setTitle(R.string.t_team_user_sign)
                .setMessage("")
                .setPositiveButton(R.string.t_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        View v = ((CommonDialog)dialog).findViewById(R.id.common_dialog_input);
                        String signText = ((EditText)v).getText().toString();
                        if(TextUtils.isEmpty(signText)) {
                            UIHandler.showToast(R.string.t_team_user_sign_hint1);
                            return;
                        }
                        if(signText.length() > 20) {
                            UIHandler.showToast(R.string.t_team_user_sign_hint2);
                            return;
                        }

                        LoginHttpHandler.createSign(isUpdateSign, teamId, signText, new LoginHttpHandler.TomatoHttpPostCallback() {
                            @Override
                            public void onResult(int code, String data) {
                                try {
                                    // Parsed with org.json, unlike the other handlers in this
                                    // class which use fastjson; success 0 means accepted.
                                    org.json.JSONObject json = new org.json.JSONObject(data);
                                    int success = json.getInt("success");
                                    if(success == 0) {
                                        UIHandler.showToast(R.string.t_set_success);
                                    } else {
                                        UIHandler.showToast(R.string.t_set_fail);
                                    }
                                    // The list is reloaded and the dialog dismissed whether the
                                    // server accepted the sign or not; only a parse exception
                                    // leaves the dialog open with a failure toast.
                                    UIHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            refreshListView(false);
                                        }
                                    });
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    UIHandler.showToast(R.string.t_set_fail);
                                }
                            }
                        });

                    }
                })
                .setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        CommonDialog dialog = builder.createInput(false, getString(R.string.t_team_user_sign_hint), userSign);
        dialog.show();
    }

    /**
     * Asks for confirmation, then calls deleteTeam; the callback shows a short toast and finishes
     * the screen without checking code or data.
     */
    private void showDeleteTeamDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setTitle(R.string.t_hint)
                .setMessage(R.string.t_team_delete_desc)
                .setPositiveButton(R.string.t_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        LoginHttpHandler.deleteTeam(teamId, new LoginHttpHandler.TomatoHttpPostCallback() {
                            @Override
                            public void onResult(int code, String data) {
                                UIHandler.showShortToast(R.string.t_del_success);
                                finish();
                            }
                        });
                    }
                })
                .setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        CommonDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Prefills name and description from the current fields. On confirm it checks the network
     * first, then requires a non-empty name while allowing an empty description. It shows a
     * progress dialog and sends editTeam. The reply closes both dialogs before parsing, and only
     * success 0 updates the header.
     */
    private void showEditTeamDetailDialog() {
        // The application context is used for the network check and the no-network toast, while
        // the progress dialog needs the activity.
        final Context context = BaseConfig.getApplicationContext();
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setTitle(R.string.t_team_edit_title)
                .setMessage("")
                .setPositiveButton(R.string.t_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Returning before dismiss keeps the edit dialog open so the user can
                        // retry once online.
                        if (!TelephoneUtil.isNetworkAvailable(context)) {
                            Toast.makeText(context, R.string.t_no_network,
                                    Toast.LENGTH_LONG).show();
                            return;
                        }
                        CommonDialog v = (CommonDialog) dialog;
                        EditText etName = v.findViewById(R.id.common_dialog_input_team_name);
                        EditText etDesc = v.findViewById(R.id.common_dialog_input_team_desc);
                        final String teamName = etName.getText().toString();
                        if(TextUtils.isEmpty(teamName)) {
                            UIHandler.showToast(R.string.t_team_create_title_not_null);
                            return;
                        }

                        final ProgressDialog loading = new ProgressDialog(TeamDetailActivity.this);
                        loading.setMessage(context.getString(R.string.t_loading));
                        loading.setCancelable(true);
                        loading.show();
                        final String teamDesc = etDesc.getText().toString();
                        LoginHttpHandler.editTeam(teamId, teamName, teamDesc,
                                new LoginHttpHandler.TomatoHttpPostCallback() {
                                    @Override
                                    public void onResult(int code, String data) {
                                        try {
                                            if (loading != null && loading.isShowing()) {
                                                loading.dismiss();
                                            }
                                            // Both dialogs are closed before parsing, so a
                                            // malformed reply still clears them; the exception is
                                            // only printed.
                                            dialog.dismiss();
                                            JSONObject json = JSONObject.parseObject(data);
                                            int success = json.getIntValue("success");
                                            if (success == 0) {
                                                UIHandler.showToast(R.string.t_team_edit_success);
                                                UIHandler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // The local finals teamName and teamDesc shadow the
                                                        // fields, so the qualified this is required to store
                                                        // the edited values; the next edit dialog is then
                                                        // prefilled with them.
                                                        TeamDetailActivity.this.teamName = teamName;
                                                        TeamDetailActivity.this.teamDesc = teamDesc;
                                                        TeamDetailActivity.this.teamNameTv.setText(teamName);
                                                        if (!TextUtils.isEmpty(teamDesc)) {
                                                            teamDescDetailTv.setText(teamDesc);
                                                        } else {
                                                            teamDescDetailTv.setText(getString(R.string.t_team_create_desc_null));
                                                        }
                                                    }
                                                });
                                            } else {
                                                UIHandler.showToast(R.string.t_team_edit_fail);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                })
                .setNegativeButton(R.string.t_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        CommonDialog dialog = builder.createTeamDialog(teamName, teamDesc);
        dialog.show();
    }

    /**
     * Copies teamCode as plain text under the clip label "Label" and toasts it; any failure from
     * the clipboard service is printed and nothing else happens.
     */
    public void copyCode() {
        try {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", teamCode);
            cm.setPrimaryClip(mClipData);
            Toast.makeText(this, getString(R.string.t_team_code_copy_success, teamCode), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void back() {
        finish();
    }

    /**
     * View references assigned from the binding in onCreate; they are package-private and read by
     * the methods above.
     */
    View topContainerView;
    View back;
    TextView teamNameTv;
    TextView teamJoinTv;
    TextView teamCodeTv;
    ImageView teamEditIv;
    TextView teamCreatorTv;
    TextView teamDescTv;
    TextView teamDescDetailTv;
    BarrageView mBarrageView;

    RecyclerView mTeamMemberListRecyclerView;

    /**
     * Binds one row per member with rank, name, points, sign, lock state, VIP badge and avatar.
     * expandedMap keeps each member's detail open or closed state by id. updateList does not clear
     * it, so expanded rows stay expanded across refreshes.
     */
    public static class TeamMemberRecyclerViewAdapter extends RecyclerView.Adapter {
        private List<TeamMember> teamMemberList;
        private LongSparseArray<String> signMap;
        private Activity mActivity;
        private final LongSparseArray<Boolean> expandedMap = new LongSparseArray<>();

        /**
         * Only replaces the references; the caller must notify the RecyclerView, as
         * refreshListView does.
         */
        public void updateList(List<TeamMember> userList, LongSparseArray<String> signMap) {
            teamMemberList = userList;
            this.signMap = signMap;
        }

        public TeamMemberRecyclerViewAdapter(Activity activity, List<TeamMember> teamMemberList, LongSparseArray<String> signMap) {
            this.teamMemberList = teamMemberList;
            this.signMap = signMap;
            mActivity = activity;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
            // Inflated against the parent without attaching, as RecyclerView requires; the view
            // type is handed to the holder as its pos.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.team_member_list_item, parent, false);
            TeamMemberViewHolder holder = new TeamMemberViewHolder(view, viewType);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            final TeamMemberViewHolder teamMemberViewHolder = (TeamMemberViewHolder)holder;
            TeamMember teamMember = teamMemberList.get(position);
            // Alternating shading: position 1 (the second row) gets text_bg2, position 0 stays
            // transparent. Both branches set a color so a recycled holder never keeps the old one.
            if(position % 2 != 0) {
                teamMemberViewHolder.container.setBackgroundColor(mActivity.getResources().getColor(R.color.text_bg2));
            } else {
                teamMemberViewHolder.container.setBackgroundColor(Color.TRANSPARENT);
            }
            // Ranks are one-based: position 0 shows "1.". The rank follows list order as the
            // server sent it.
            teamMemberViewHolder.rankingPosTv.setText((position + 1) + ".");
            teamMemberViewHolder.nameTv.setText(teamMember.user_name);
            teamMemberViewHolder.growthTv.setText(""+ teamMember.total_point);
            // Looked up by member id; a missing or empty sign hides the view rather than leaving a
            // recycled holder's old text.
            String sign = signMap.get(teamMember.id);
            if (!TextUtils.isEmpty(sign)) {
                teamMemberViewHolder.signTv.setVisibility(View.VISIBLE);
                teamMemberViewHolder.signTv.setText(sign);
            } else {
                teamMemberViewHolder.signTv.setVisibility(View.GONE);
            }

            // In lock state 1 with a start time, the text is the detail label, a space, the
            // content or "" when null, then the start time and a trailing "-". Content "C" and
            // start "S" give "<label> CS-".
            if(teamMember.lock_state == 1) {
                if (TextUtils.isEmpty(teamMember.lock_start_time)) {
                    teamMemberViewHolder.lockDetailTv.setText(mActivity.getString(R.string.t_team_lock_detail_null));
                } else {
                    teamMemberViewHolder.lockDetailTv.setText(mActivity.getString(R.string.t_team_lock_detail) + " " +
                            (teamMember.today_lock_content == null ? "" : teamMember.today_lock_content) + teamMember.lock_start_time + "-");
                }
            } else {
                if (TextUtils.isEmpty(teamMember.today_lock_content)) {
                    teamMemberViewHolder.lockDetailTv.setText(mActivity.getString(R.string.t_team_lock_detail_null));
                } else {
                    teamMemberViewHolder.lockDetailTv.setText(mActivity.getString(R.string.t_team_lock_detail) + " " +
                            teamMember.today_lock_content);
                }
            }

            // INVISIBLE rather than GONE keeps the badge's space so rows stay aligned whether or
            // not the member is VIP.
            if(teamMember.vip == 1) {
                teamMemberViewHolder.iconVipIv.setVisibility(View.VISIBLE);
            } else {
                teamMemberViewHolder.iconVipIv.setVisibility(View.INVISIBLE);
            }

            // States 1 and 2 share the yellow color and lock_online icon and differ only in text;
            // every other value, including 0, shows the unlocked text, color and icon.
            if(teamMember.lock_state == 1) {
                teamMemberViewHolder.lockStateTv.setText(R.string.t_team_lock);
                teamMemberViewHolder.lockStateTv.setTextColor(mActivity.getResources().getColor(R.color.text_yellow));
                teamMemberViewHolder.lockStateIv.setImageResource(R.drawable.lock_online);
            } else if(teamMember.lock_state == 2) {
                teamMemberViewHolder.lockStateTv.setText(R.string.t_team_white_app);
                teamMemberViewHolder.lockStateTv.setTextColor(mActivity.getResources().getColor(R.color.text_yellow));
                teamMemberViewHolder.lockStateIv.setImageResource(R.drawable.lock_online);
            } else {
                teamMemberViewHolder.lockStateTv.setText(R.string.t_team_unlock);
                teamMemberViewHolder.lockStateTv.setTextColor(mActivity.getResources().getColor(R.color.text_light_black));
                teamMemberViewHolder.lockStateIv.setImageResource(R.drawable.lock_offline);
            }

            // The logged-in user's own row uses BillboardFragment.showUserHeader; other members
            // load icon_url through Glide with a circle crop, falling back to the same default
            // drawable for placeholder, error and null.
            if (UserConfig.hasLogin && teamMember.id == TomatoSettingPreference.getUid()) {
                BillboardFragment.showUserHeader(mActivity, teamMemberViewHolder.iconIv);
            } else if (!TextUtils.isEmpty(teamMember.icon_url)) {
                Glide.with(mActivity).load(teamMember.icon_url).apply(RequestOptions.circleCropTransform()
                        .signature(new ObjectKey(0))
                        .placeholder(R.drawable.mine_user_icon2)
                        .error(R.drawable.mine_user_icon2)
                        .fallback(R.drawable.mine_user_icon2)).into(teamMemberViewHolder.iconIv);
            } else {
                teamMemberViewHolder.iconIv.setImageResource(R.drawable.mine_user_icon2);
            }

            // The expanded state is kept per member id, so a recycled holder takes the state of
            // the member it binds.
            teamMemberViewHolder.isShowDetail = expandedMap.get(teamMember.id, false);
            if(teamMemberViewHolder.isShowDetail) {
                teamMemberViewHolder.lockDetailTv.setVisibility(View.VISIBLE);
            } else {
                teamMemberViewHolder.lockDetailTv.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind. It toggles this holder's detail line and
            // flag and records the member's state.
            teamMemberViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(teamMemberViewHolder.isShowDetail) {
                        teamMemberViewHolder.lockDetailTv.setVisibility(View.GONE);
                        teamMemberViewHolder.isShowDetail = false;
                        expandedMap.put(teamMember.id, false);
                    } else {
                        teamMemberViewHolder.lockDetailTv.setVisibility(View.VISIBLE);
                        teamMemberViewHolder.isShowDetail = true;
                        expandedMap.put(teamMember.id, true);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return teamMemberList.size();
        }
    }

    /**
     * Caches a row's views from its binding; isShowDetail mirrors expandedMap for whichever member
     * the holder is currently bound to.
     */
    public static class TeamMemberViewHolder extends RecyclerView.ViewHolder {

        private TeamMemberListItemBinding binding;

        private int pos;

        ImageView iconVipIv;
        ImageView iconIv;
        TextView rankingPosTv;
        TextView growthTv;
        TextView lockStateTv;
        ImageView lockStateIv;
        TextView lockDetailTv;
        TextView signTv;
        TextView nameTv;
        View container;
        private boolean isShowDetail = false;


        public TeamMemberViewHolder(View itemView, int pos) {
           super(itemView);
           this.pos = pos;

           binding = TeamMemberListItemBinding.bind(itemView);
           iconVipIv = binding.teamUserIconVip;
           iconIv = binding.teamUserIcon;
           rankingPosTv = binding.teamRankingPos;
           growthTv = binding.teamGrowthValue;
           lockStateTv = binding.teamLockState;
           lockStateIv = binding.teamLockStateIcon;
           lockDetailTv = binding.teamLockDetail;
           signTv = binding.teamUserSign;
           nameTv = binding.teamUserName;
           container = binding.getRoot();
        }
    }

    @Override
    protected void onDestroy() {
        // The barrage view is destroyed after the activity's own teardown runs.
        super.onDestroy();
        mBarrageView.destroy();
    }
}
