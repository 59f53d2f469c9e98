/*
 * Shows the logged-in centre user's name, company and office, and two swipeable lists under tabs.
 * initView builds one RecyclerView per list, serves them through a fixed two-page PagerAdapter
 * linked to the TabLayout, and sends three requests keyed by the stored user id. Each reply lands
 * in its own DataCall, which fills a label or appends to a list and refreshes its adapter. The
 * update check reuses MyActivity.UpdateVersionCall, and destoryData unbinds all four presenters
 * and cancels version-checker missions.
 */
package com.lanvoro.crcc.renzheng.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.activity.center.CompanyFeedBackActivity;
import com.lanvoro.crcc.renzheng.adapter.center.ExperienceAdapter;
import com.lanvoro.crcc.renzheng.adapter.center.QueryCerAdapter;
import com.lanvoro.crcc.renzheng.bean.ExperienceBean;
import com.lanvoro.crcc.renzheng.bean.PersonalBean;
import com.lanvoro.crcc.renzheng.bean.QueryBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.ExperiencePresenter;
import com.lanvoro.crcc.renzheng.presenter.PersonalPresenter;
import com.lanvoro.crcc.renzheng.presenter.QueryPresenter;
import com.lanvoro.crcc.renzheng.presenter.UpdateVersionPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MySp;

import java.util.ArrayList;
import java.util.List;

/**
 * 中心人员的个人中心：资质履历和个人证书
 */
public class MyCenterActivity extends BaseActivity {

    /**
     * initView reads these fields, so they must be bound to the layout before it runs.
     */
    @BindView(R.id.tablayout_my)
    TabLayout tablayoutMy;
    @BindView(R.id.viewpager_my)
    ViewPager viewpagerMy;
    @BindView(R.id.tx_company_office)
    TextView txCompanyOffice;
    @BindView(R.id.tx_name)
    TextView txName;

    /**
     * Filled only by the success callbacks below; the adapters built in initView are given these
     * lists.
     */
    private List<ExperienceBean.ListBean> experienceList = new ArrayList<>();
    private List<QueryBean.ListBean> queryList = new ArrayList<>();
    private ExperienceAdapter experienceAdapter;
    private QueryCerAdapter queryCerAdapter;

    private PersonalPresenter personalPresenter;
    private ExperiencePresenter experiencePresenter;
    private QueryPresenter queryPresenter;
    private UpdateVersionPresenter updateVersionPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_center;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String userId = MySp.getUser(this).getId();
        txName.setText(MySp.getUser(this).getName());

        experienceAdapter = new ExperienceAdapter(this, experienceList);
        queryCerAdapter = new QueryCerAdapter(this, queryList);
        // Both pages are made once and kept, so switching tabs reuses the same two views.
        final RecyclerView[] pages = {newList(experienceAdapter), newList(queryCerAdapter)};
        // Indexes line up with pages: position 0 is the experience list and position 1 is the
        // certificate list.
        final String[] titles = {"资质履历", "个人证书"};
        viewpagerMy.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The object that instantiateItem returns is the view itself, so identity is the
                // test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Adds the stored view rather than a new one; destroyItem removes it again, so it
                // is never in two parents at once.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tabs take their labels from getPageTitle, so the titles array sets what the user
        // sees.
        tablayoutMy.setupWithViewPager(viewpagerMy);

        personalPresenter = new PersonalPresenter(new PersonalCall());
        // All three requests go out together and may answer in any order; each callback touches
        // only its own label or list.
        personalPresenter.request(userId);
        experiencePresenter = new ExperiencePresenter(new ExperienceCall());
        // Sent only once; nothing here asks for more, so the list shows only what this reply
        // returns.
        experiencePresenter.request(1, 10, userId);
        queryPresenter = new QueryPresenter(new QueryCall());
        queryPresenter.request(1, 10, userId);
        // Created now but used only when updateAction is clicked.
        updateVersionPresenter = new UpdateVersionPresenter(new MyActivity.UpdateVersionCall(this));
    }

    private RecyclerView newList(RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    public void updatePwdAction(View view) {
        intent(UpdatePwdActivity.class);
    }

    public void updateAction(View view) {
        updateVersionPresenter.request("android");
    }

    public void companyFeedbackAction(View view) {
        intent(CompanyFeedBackActivity.class);
    }

    @Override
    protected void destoryData() {
        personalPresenter.unBind();
        experiencePresenter.unBind();
        queryPresenter.unBind();
        updateVersionPresenter.unBind();
        AllenVersionChecker.getInstance().cancelAllMission();
    }

    private class PersonalCall implements DataCall<Result<PersonalBean>> {
        @Override
        public void success(Result<PersonalBean> data) {
            PersonalBean personalBean = data.getData();
            // Joins the two names with two spaces; for example, "North" and "Sales" give "North
            // Sales".
            txCompanyOffice.setText(personalBean.getCompanyName() + "  " + personalBean.getOfficeName());
        }

        @Override
        public void fail(ApiException e) {

        }
    }

    private class ExperienceCall implements DataCall<Result<ExperienceBean>> {
        @Override
        public void success(Result<ExperienceBean> data) {
            // Appends rather than replaces, so a second reply would add its rows after the first;
            // notifyDataSetChanged then redraws the whole list.
            experienceList.addAll(data.getData().getList());
            experienceAdapter.notifyDataSetChanged();
        }

        @Override
        public void fail(ApiException e) {

        }
    }

    private class QueryCall implements DataCall<Result<QueryBean>> {
        @Override
        public void success(Result<QueryBean> data) {
            queryList.addAll(data.getData().getList());
            queryCerAdapter.notifyDataSetChanged();
        }

        @Override
        public void fail(ApiException e) {

        }
    }
}
