/*
 * Builds a home screen on BaseView from a list of channels: a left slider menu, a header with the
 * user's name and the weather, an ad banner, a scrolling strip of channel images, and several
 * recommendation sections. initView inflates the layout and wires the menu; onDataAttached then
 * stores the channel list in channelBeans and adds each section to llItem in display order.
 * Section content comes from asynchronous requests in getrecommentList, which fill views already
 * placed and choose their layout by channel id. onResume refetches the user's profile through
 * UserInfo whenever a user id is present, and onClick routes menu taps to other activities.
 */
package tsou.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import tsou.activity.zaienshi.R;
import tsou.adapter.ImageAdapter;
import tsou.adapter.MyCompanyAdapter;
import tsou.adapter.NewsListAdapter;
import tsou.adapter.ProductAdapter;
import tsou.adapter.ShowAdapter;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.BaiduMapActivity;
import tsou.lib.activity.LoadOrRegister;
import tsou.lib.activity.MainCollectionActivity;
import tsou.lib.activity.MainSearchActivity;
import tsou.lib.activity.MainSettingActivity;
import tsou.lib.activity.PersonalCenterActivity;
import tsou.lib.activity.UIFactory;
import tsou.lib.activity.WebViewShow;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.AsyncResult.ResultType;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.bean.NewsListBean;
import tsou.lib.bean.ShowBean;
import tsou.lib.bean.UserInfoBean;
import tsou.lib.bean.WeatherJsonBean;
import tsou.lib.common.Async.LoadedFrom;
import tsou.lib.common.Async.TaskStatusListener;
import tsou.lib.config.NetworkConstant;
import tsou.lib.config.PageConstant;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.protocol.Protocol;
import tsou.lib.util.AdapterUtils;
import tsou.lib.util.DimensionUtility;
import tsou.lib.util.HelpClass;
import tsou.lib.util.ServersPort;
import tsou.lib.util.Skip;
import tsou.lib.util.UIResize;
import tsou.lib.util.WeatherUtil;
import tsou.lib.view.BaseView;
import tsou.lib.view.MetroView;
import tsou.widget.ADLayout;
import tsou.widget.MyGridView;
import tsou.widget.VerticalTextView;
import tsou.widget.XImageView;
import tsou.zxing.MipcaActivityCapture;

/**
 * Acts as the click listener for its own menu buttons and for every tagged channel image it
 * creates. It also registers as the slider's state listener, though both slider callbacks below do
 * nothing.
 */
public class MyOtherView extends BaseView implements OnClickListener,LeftSliderLayout.OnLeftSliderLayoutStateListener{
	private XImageView user_logo, jingdian1, jingdian2, jingdian3;
	private TextView user_nic, mWeatherText;
	private Button btn_menu_open, btn_map, btn_saoyisao;
	private ImageView mWeatherImage,home_logo;
    private RadioButton home,search,personal,map,collect,bianmin,comment,saoyisao,set,more;
	private VerticalTextView title1, title2, title3;
	private boolean ivTransparent = false;
	private LinearLayout text, bt_Item, llItem;
	private RelativeLayout ad_bg,header_title;
	private UIFactory mUiFactory;
	private ADLayout adLayout;
	private boolean isclick = true;
	private LinearLayout.LayoutParams param;
	String nick;
	/**
	 * Holds the profile parsed by UserInfo. It is a field, so every UserInfo run writes into the
	 * same object.
	 */
	private AsyncResult<UserInfoBean> result = new AsyncResult<UserInfoBean>();
	private LinearLayout ll_group;
	private LayoutInflater inflater;
	private LeftSliderLayout main_slider_layout;
	private View main_menu_bar;
	private RadioGroup left_group;
	/**
	 * Set in onDataAttached and read later by the bianmin menu item. It stays null until the
	 * channel data has arrived.
	 */
	private List<ChannelBean> channelBeans;
	//viewPager跳转
	private ArrayList<View> pageViews;
	private ImageView imageView;
	private ImageView[] imageViews;
	private LinearLayout mLinearLayout;
	/**
	 * Set to 1 once UserInfo has shown a non-empty nickname.
	 */
	private int loginout = 0;
	/**
	 * Running index into the data list during typeLine's recursive walk. A call with clear set to
	 * true resets it to zero.
	 */
	int itemid = 0;
	/**
	 * Number of pages setupView builds, one for list0 and one for list1.
	 */
	private static final int PAGE_COUNT = 2;


	public MyOtherView(Context context) {
		super(context);
		
	}

	@Override
	protected void initView() {
		// The other lookups in this method read from this inflated container, so it must be
		// inflated first.
		mContainer = inflate(R.layout.other_view, null);
		mUiFactory = new UIFactory(mContext);
		// 初始化控件
		main_menu_bar=mContainer.findViewById(R.id.main_menu_bar);

		ll_group =  (LinearLayout) mContainer.findViewById(R.id.ll_group);
		llItem = (LinearLayout) mContainer.findViewById(R.id.llItem); 
		ad_bg = (RelativeLayout) mContainer.findViewById(R.id.ad_bg);
		main_slider_layout=(LeftSliderLayout) mContainer.findViewById(R.id.main_slider_layout);
		header_title=(RelativeLayout) mContainer.findViewById(R.id.header_title);
		home_logo = (ImageView) mContainer.findViewById(R.id.home_logo);
		left_group= (RadioGroup) findViewById(R.id.left_group);
		home=(RadioButton) mContainer.findViewById(R.id.home);
		search=(RadioButton) mContainer.findViewById(R.id.search);
		personal=(RadioButton) mContainer.findViewById(R.id.personal);
		map=(RadioButton) mContainer.findViewById(R.id.map);
		collect=(RadioButton) mContainer.findViewById(R.id.collect);
		bianmin=(RadioButton) mContainer.findViewById(R.id.bianmin);
		comment=(RadioButton) mContainer.findViewById(R.id.comment);
		saoyisao=(RadioButton) mContainer.findViewById(R.id.saoyisao);
		more=(RadioButton) mContainer.findViewById(R.id.more);
		set=(RadioButton) mContainer.findViewById(R.id.set);
		// The header row opens the personal center or login, just like the personal menu item,
		// because both ids share a case in onClick.
		mContainer.findViewById(R.id.user_rl).setOnClickListener(this);
		// 天气
		mWeatherText = (TextView) mContainer.findViewById(R.id.main_weather_text);
		mWeatherImage = (ImageView) mContainer.findViewById(R.id.main_weather_img);
		bt_Item = (LinearLayout) findViewById(R.id.bt_Item);
		btn_menu_open = (Button) mContainer.findViewById(R.id.btn_menu_open);
		btn_map = (Button) mContainer.findViewById(R.id.btn_map);
		btn_saoyisao = (Button) mContainer.findViewById(R.id.btn_saoyisao);
		user_logo = (XImageView) mContainer.findViewById(R.id.img_user_logo);

		jingdian1 = (XImageView) mContainer.findViewById(R.id.item_image1);
		jingdian2 = (XImageView) mContainer.findViewById(R.id.item_image2);
		jingdian3 = (XImageView) mContainer.findViewById(R.id.item_image3);
		text = (LinearLayout) mContainer.findViewById(R.id.texte);
		
		UIResize.setRelativeResizeUINew3(user_logo, 130, 130);
		UIResize.setRelativeResizeUINew3(mContainer.findViewById(R.id.img_logo_bg), 130, 130);
		user_nic = (TextView) mContainer.findViewById(R.id.user_nick);
		// 设置控件大小
		StaticConstant.currentImageLogo = user_logo;
		StaticConstant.currentUser = user_nic;
		UIResize.setRelativeResizeUINew3(header_title, 640, 290);
		
		home.setOnClickListener(this);
		search.setOnClickListener(this);
		personal.setOnClickListener(this);
		map.setOnClickListener(this);
		set.setOnClickListener(this);
		collect.setOnClickListener(this);
		comment.setOnClickListener(this);
		saoyisao.setOnClickListener(this);
		more.setOnClickListener(this);
		bianmin.setOnClickListener(this);
		btn_menu_open.setOnClickListener(this);
		btn_map.setOnClickListener(this);
		btn_saoyisao.setOnClickListener(this);
		
		// 设置点击的控件大小
		UIResize.setLinearResizeUINew3(home, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(search, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(personal, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(collect, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(set, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(map, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(more, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(saoyisao, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		// ll_group基础封装
		ll_group.getLayoutParams().width = (int) AdapterUtils.getImageWidth(AppStart.scaleRate_W,TsouConfig.LEFT_MENU_WIDTH);
		ll_group.getLayoutParams().height = StaticConstant.sHeight;
		UIResize.setLinearResizeUINew3(ll_group, TsouConfig.LEFT_MENU_WIDTH, StaticConstant.sHeight);
	}


	/**
	 * Most menu cases first close the slider if it is open and check home, so the menu shows home
	 * again when the user comes back. They then start the target activity.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.map:
			if (main_slider_layout.isOpen()) {
				home.setChecked(true);
				main_slider_layout.close();
			}
			startActivity(new Intent(mContext, BaiduMapActivity.class).putExtra("ExtraHasBack", true));
			break;
			case R.id.user_rl:
			case R.id.personal:
				if (main_slider_layout.isOpen()) {
					home.setChecked(true);
					main_slider_layout.close();
				}
				// The user counts as logged in when AppShareData.userId is not empty. If not
				// logged in, LoadOrRegister starts for a result with request code 0, and the task
				// extra tells it which feature asked.
				if (isUserLogin()) {
					Intent intent = new Intent(mContext, PersonalCenterActivity.class);
					intent.putExtra("ExtraHasBack", true);
					startActivity(intent);
				} else {
					Intent intent = new Intent(mContext, LoadOrRegister.class).putExtra("Extra", LoadOrRegister.TASK_SPECIAL_PERSONAL).putExtra("ExtraHasBack", true);
					startActivityForResult(intent, 0);
				}
				break;
			case R.id.home:
				if (main_slider_layout.isOpen()) {
					home.setChecked(true);
					main_slider_layout.close();
				}
				break;
			case R.id.search:
				if (main_slider_layout.isOpen()) {
					home.setChecked(true);
					main_slider_layout.close();
				}
				startActivity(new Intent(mContext, MainSearchActivity.class).putExtra("ExtraHasBack", true));
				break;
			case R.id.saoyisao:
			case R.id.btn_saoyisao:
				// The scanner is started before the menu closes. FLAG_ACTIVITY_CLEAR_TOP reuses an
				// existing scanner instance in the task, along with anything stacked above it.
				startActivity(new Intent(mContext, MipcaActivityCapture.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
				if (main_slider_layout.isOpen()) {
					home.setChecked(true);
					main_slider_layout.close();
				}
				break;
			case R.id.collect:
				if (main_slider_layout.isOpen()) {
					home.setChecked(true);
					main_slider_layout.close();
				}
				if (isUserLogin()) {
					Intent intent = new Intent(mContext,MainCollectionActivity.class);
					intent.putExtra("ExtraTitle",mContext.getString(R.string.collection_title));
					intent.putExtra("ExtraHasBack", true);
					startActivity(intent);
				} else {
					Intent intent =new Intent(mContext, LoadOrRegister.class).putExtra("Extra",LoadOrRegister.TASK_COLLECT).putExtra("ExtraHasBack", true);

					startActivityForResult(intent,0);
				}
				break;
			case R.id.bianmin:
				if (main_slider_layout.isOpen()) {
					home.setChecked(true);
					main_slider_layout.close();
				}
				// Opens the first channel whose chid is "60165". If none matches, or the channels
				// have not arrived yet, the click does nothing beyond closing the menu.
				for(int i=0;channelBeans!=null&&i<channelBeans.size();i++){
					if(channelBeans.get(i).getChid().equals("60165")){
						new Skip(mContext).skipToListActivity(channelBeans.get(i));
						break;
					}
				}
				break;
			case R.id.more:
				if (main_slider_layout.isOpen()) {
					home.setChecked(true);
					main_slider_layout.close();
				}
				startActivity(new Intent(mContext, MainSettingActivity.class));

				break;
			case R.id.set:
				if (main_slider_layout.isOpen()) {
					home.setChecked(true);
					main_slider_layout.close();
				}
				startActivity(new Intent(mContext, MainSettingActivity.class));
				break;
			case R.id.btn_menu_open:
				// init gets the menu bar view before the slider toggles. Home is checked whether
				// the menu is opening or closing.
				main_slider_layout.init(main_menu_bar);
			    home.setChecked(true);
				if(main_slider_layout.isOpen()){
					main_slider_layout.close();
				}else{
					main_slider_layout.open();
				}
				
				break;
			case R.id.btn_map:
				startActivity(new Intent(mContext, BaiduMapActivity.class).putExtra("ExtraHasBack", true));
				break;
		default:
			break;
		}
		// Every click then goes on to BaseView.onClick, including clicks from the channel images
		// that carry a ChannelBean tag and use this view as their listener.
		super.onClick(v);
	}

	// 得到是否登录成功
	public boolean isLoginSucceeded() {
		// Compares userId with the empty string directly, whereas isUserLogin leaves that test to
		// HelpClass.isEmpty.
		if (AppShareData.userId.equals("")) {
			return false;
		} else {
			return true;
		}
	}

	// 判断是否登录
	protected boolean isUserLogin() {
		if (HelpClass.isEmpty(AppShareData.userId)) {
			return false;
		} else {
			return true;
		}
	}
	

	@Override
	public void onResume() {
		super.onResume();
		// The profile is fetched on every resume, so a nickname changed elsewhere shows up on
		// return. Nothing is fetched when no user id is set.
		if (isUserLogin()) new UserInfo(AppShareData.userId).execute();
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> result)
			throws Exception {

		// 获取对象
		channelBeans = (List<ChannelBean>) result.list;
		// 取天气数据
		loadNewWeatherInfo();
		// adLayout has to be found before typeAD runs, because the ad callback configures this
		// view.
		adLayout = (ADLayout) mContainer.findViewById(R.id.ad_lay);
		// Needs at least eight channels for this strip. Later steps read indexes 8 and 9 and the
		// last two entries, so the list needs at least ten channels.
		type_h_line(channelBeans.subList(0, 8), 143, 149, 5);
		// 更新广告
		typeAD();
		
		   
		LinearLayout titleLinearLayout = new LinearLayout(mContext);
		titleLinearLayout.setBackgroundResource(R.drawable.bg1);
		// Design sizes assume a 640-pixel-wide screen and are scaled by scaleRate_W. For example,
		// at scale 1.5 this title bar becomes 960 by 108 pixels.
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				(int) (640*AppStart.scaleRate_W),
				(int) (72*AppStart.scaleRate_W));

		titleLinearLayout.setLayoutParams(params);
		llItem.addView(titleLinearLayout);

		/***
		 * 景点推荐
		 */
		final View gallery = View.inflate(mContext,
				R.layout.scenery_recommend, null);
		// The gallery view is added to llItem right away, and the request fills its three image
		// slots later. Its size argument, 3, sets the page size for this request.
		getrecommentList("110208", TypeConstant.IMAGE, TypeConstant.ID_2,
				gallery, 3);
		final LinearLayout glinearlayout = new LinearLayout(
				mContext);
		glinearlayout.addView(gallery);
		llItem.addView(glinearlayout);

		/****
		 * 有奖活动
		 */

		View line = View.inflate(mContext, R.layout.line_item3,
				null);
		LinearLayout linearlayout = new LinearLayout(mContext);
		ViewGroup vGroup = (ViewGroup) line.findViewById(R.id.llItem);
		// Tags the XImageViews inside line_item3 with the last two channels, and numbering starts
		// again at zero. Clicks on those views go to onClick.
		typeLine(vGroup, channelBeans.subList(channelBeans.size() - 2, channelBeans.size()),
				false, 320, 135, true);
		XImageView choujiang = (XImageView) line
				.findViewById(R.id.choujiang);
		XImageView jifen = (XImageView) line.findViewById(R.id.jifen);
		// The lottery and points images open channels 8 and 9 in a web view. The channel's content
		// field is passed as the URL and its title as the page title.
		choujiang.setTag(channelBeans.get(8));
		choujiang.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				ChannelBean channelBean = (ChannelBean) v.getTag();
				Intent intent = new Intent();
				intent.setClass(mContext, WebViewShow.class);
				intent.putExtra("ExtraWebUrl", channelBean.getContent());
				intent.putExtra("ExtraTitle", channelBean.getTitle());
				mContext.startActivity(intent);
		
			}
			
		});
		jifen.setTag(channelBeans.get(9));
		jifen.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				ChannelBean channelBean = (ChannelBean) v.getTag();
				Intent intent = new Intent();
				intent.setClass(mContext, WebViewShow.class);
				intent.putExtra("ExtraWebUrl", channelBean.getContent());
				intent.putExtra("ExtraTitle", channelBean.getTitle());
				mContext.startActivity(intent);
		
			}
			
		});
		linearlayout.addView(line);
		linearlayout.setId(R.id.item2);

		llItem.addView(linearlayout);

		/****
		 * 游记笔录
		 */
		MyGridView mGridView1=new MyGridView(mContext);
		// An empty BitmapDrawable serves as the selector, so tapped rows get no highlight.
		mGridView1.setSelector(new BitmapDrawable());

		mGridView1.setHorizontalSpacing(30);
		mGridView1.setPadding(0, 0, 0, 0);
		mGridView1.setNumColumns(1);
		mGridView1.setGravity(Gravity.CENTER);

		// Travel notes come from channel 110206, three per page. getrecommentList gives this grid
		// a NewsListAdapter.
		getrecommentList("110206", TypeConstant.NEWS, TypeConstant.ID_0, mGridView1,3);

		LinearLayout linearlayout1 = new LinearLayout(mContext);
		linearlayout1.setBackgroundResource(R.drawable.bg3);
		linearlayout1
				.setLayoutParams(new ViewGroup.LayoutParams(
						(int) (640*AppStart.scaleRate_W ),
						(int) (560*AppStart.scaleRate_W)));
		// The fixed padding keeps the list clear of the decoration drawn by the bg3 background.
		// These values are raw pixels and are not scaled.
		linearlayout1.setPadding(45, 100, 45, 0);
		linearlayout1.addView(mGridView1);
		linearlayout1.setGravity(Gravity.CENTER);
		linearlayout1.setId(R.id.item2);
		llItem.addView(linearlayout1);

		/****
		 * 特产推荐
		 */
		LinearLayout view_shop = new LinearLayout(mContext);
		view_shop.setBackgroundResource(R.drawable.bg4);
		MyGridView mGridView2=new MyGridView(mContext);
		mGridView2.setSelector(new BitmapDrawable());
		mGridView2.setNumColumns(2);
		mGridView2.setGravity(Gravity.CENTER);

		// Specialty products come from channel 110212, two per page, and fill a two-column grid.
		getrecommentList("110212", TypeConstant.PRODUCT,
				TypeConstant.ID_1, mGridView2, 2);
		view_shop.setLayoutParams(new ViewGroup.LayoutParams(
				(int) (640*AppStart.scaleRate_W ),
				(int) (491*AppStart.scaleRate_W )));

		view_shop.addView(mGridView2);
		view_shop.setPadding(5, 80, 30, 0);
		llItem.addView(view_shop);

	}
	
	/**
	 * Slider open and close events need no response here.
	 */
	@Override
	public void OnLeftSliderLayoutStateChanged(boolean bIsOpen) {
		
	}

	/**
	 * Returning false leaves the slider's own touch interception unchanged.
	 */
	@Override
	public boolean OnLeftSliderLayoutInterceptTouch(MotionEvent motionevent) {
		return false;
	}
	

	/**
	 * Wraps the channels into an AsyncResult through BaseView.sArray, hands it to a MetroView, and
	 * returns that view's layout filling its parent.
	 */
	public View typeMetro(List<ChannelBean> list) throws Exception {
		MetroView v = new MetroView(mContext);
		AsyncResult<? extends TsouBean> result = new AsyncResult<TsouBean>();
		result.list = BaseView.sArray(list);
		v.setDataSource(result);
		View view = v.getView();
		view.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));	
		return view;
	}

	/**
	 * Starts the ad request. All configuration happens in the callback, and only on SUCCESS. The
	 * AD_COMPATIBLE flags control the title, the dots, navigation and the dot gravity, while
	 * auto-scroll and zero dot padding apply on their own.
	 */
	public View typeAD() throws Exception {
		mCommonAsyncTask.taskInitAD(adLayout, null,
				new TaskStatusListener<AsyncResult<ADBean>>() {

					@Override
					public void onResult(ResultType status,
							AsyncResult<ADBean> result, LoadedFrom loadedFrom) {
						if (ResultType.SUCCESS == status) {
							if (TsouConfig.AD_COMPATIBLE) {
								if (!TsouConfig.AD_HAS_TITLE) {
									adLayout.hideTitle();
								}
								if (!TsouConfig.AD_HAS_POINTS) {
									adLayout.hidePoint();
								}
								// 设置广告正反面
								if (TsouConfig.AD_NAV_ABLE) {
									adLayout.openNavigator();
                            }
								// 设置广告点的位置
								FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adLayout
										.getADPointLayout().getLayoutParams();
								// Reading the dot layout's params as FrameLayout.LayoutParams
								// assumes its parent is a FrameLayout.
								params.gravity = TsouConfig.AD_POINTS_POSITION;
                        }
							// 是否自动播放
							if (TsouConfig.AD_AUTO_SCROLL) {
								adLayout.openAutoScroll();
                        }
								adLayout.getADPointLayout().setPadding(0, 0, 0, 0);
						}
					}
				});
		return adLayout;
	}
	
	/**
	 * Builds two grid pages from home_grid_activity, list0 first and then list1. Each pass
	 * replaces mLinearLayout, so after the loop it holds the second page's wrapper.
	 */
	private void setupView(String type, List list0, List list1) {
		for (int i = 0; i < PAGE_COUNT; i++) {
			param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
			// Casting mContext to Activity requires this view to be created with an Activity
			// context.
			inflater = ((Activity) mContext).getLayoutInflater();
			if(i == 0) {
				View addview = inflater.inflate(R.layout.home_grid_activity, null);
				MyGridView mGridView = (MyGridView) addview.findViewById(R.id.gv_normal);
				mGridView.setSelector(new BitmapDrawable(mContext.getResources()));
				mGridView.setNumColumns(2);
				mGridView.setHorizontalSpacing(50);
				mGridView.setVerticalSpacing(10);
				
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mGridView.getLayoutParams();
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				layoutParams.topMargin = (int) (130 * AppStart.scaleRate_W);
				
				// Width is two and a half 182-pixel design cells plus 10. At scale 1.0 that gives
				// (int)(455 + 10) = 465 pixels.
				mGridView.getLayoutParams().width = (int) (182 * AppStart.scaleRate_W * 2.5 + 10);
				mGridView.setAdapter(new GridAdapter0(mContext, list0, 0).setType(type, ""));
				mLinearLayout = new LinearLayout(mContext);
				mLinearLayout.addView(addview, param);
			} else {
				View addview = inflater.inflate(R.layout.home_grid_activity, null);
				MyGridView mGridView = (MyGridView) addview.findViewById(R.id.gv_normal);
				mGridView.setSelector(new BitmapDrawable(mContext.getResources()));
				mGridView.setNumColumns(2);
				mGridView.setHorizontalSpacing(50);
				mGridView.setVerticalSpacing(10);
				
				mGridView.getLayoutParams().width = (int) (182 * AppStart.scaleRate_W * 2.5 + 10);
				mGridView.setAdapter(new GridAdapter0(mContext, list1, 0).setType(type, ""));
				mLinearLayout = new LinearLayout(mContext);
				mLinearLayout.addView(addview, param);
			}

	}
}
	
	//横线内容
	public void type_h_line(List<ChannelBean> list, int logoWidth, int logoHeight, int space){
		
		// Lays the channel images out by absolute x position inside a horizontal scroll view. The
		// result is appended to bt_Item.
		View view_line = View.inflate(mContext, R.layout.home_grid, null);
		AbsoluteLayout mAbsoluteLayout  = (AbsoluteLayout)view_line.findViewById(R.id.absolutelayout);
		
		//图片排列的基数
		int scroll_x = 0;
		XImageView[] img = new XImageView[list.size()];
		for(int i =0; i < list.size(); i++){
			img[i] = new XImageView(mContext);
			AbsoluteLayout.LayoutParams params2 = new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,0,0);    
			// Each image's y stays at 0 and its x is the running offset, so the images form a
			// single row.
			params2.x=scroll_x;
			img[i].setLayoutParams(params2); 
			//设置图片资源
			int rid = mContext.getResources().getIdentifier("classify" + (i+1), "drawable", mContext.getPackageName());
			img[i].setImageResource(rid);
			//设置图片大小
			img[i].getLayoutParams().width = (int) (AppStart.scaleRate_W * logoWidth);
			// Both sides scale by scaleRate_W, so 143 x 149 at scale 1.0 gives
			// 143 x 149 pixels.
			img[i].getLayoutParams().height = (int) (AppStart.scaleRate_W * logoHeight);
			//添加TAG
			img[i].setTag(list.get(i));
			//添加点击事件
			img[i].setOnClickListener(this);
			mAbsoluteLayout.addView(img[i]);
			// Each image advances x by (logoWidth + space) times scaleRate_W. With 143, 5 and
			// scale 1.0, the positions are 0, 148, 296 and so on.
			scroll_x = scroll_x + (int)((logoWidth + space) * AppStart.scaleRate_W);
		}
		
		HorizontalScrollView horizontalScrollView  = (HorizontalScrollView)view_line.findViewById(R.id.horizontalscrollview);
		// Asks for an initial horizontal offset of 300 pixels, so the strip does not start at its
		// first image.
		horizontalScrollView.scrollTo(300, 0);
		bt_Item.addView(view_line);
	}
	
	@SuppressLint("NewApi")
	private Bitmap getUserLogo(String uid){
		// Fetches Base64 text from the User_Logo endpoint for this uid and decodes it into a
		// bitmap. A null or empty reply, or any decoding exception, returns null.
		Bitmap bitmap = null;
		String url_head = NetworkConstant.sPortServe() + "User_Logo?id=";
		String loadImg = Protocol.getInstance(mContext).getHttpGet(url_head + uid);
		if(loadImg != null){
			if(!loadImg.equals("")){
				try {
					byte[] bytes = Base64.decode(loadImg, Base64.DEFAULT);
					bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
				} catch (Exception e) {
				}
			}
		}
		return bitmap;
	}
	
	// 横线内容
		public void typeLine(final ViewGroup mLinegroup,List<? extends TsouBean> mData, boolean isloadimg,
				int w, int h, boolean clear) {
			// Null or empty data leaves the group untouched, and so does a null group. Otherwise
			// the walk tags one data entry per XImageView found, in child order and depth first.
			if (mData != null && mData.size() > 0) {
				if (clear)
					itemid = 0;
				if (mLinegroup != null) {
					for (int i = 0; i < mLinegroup.getChildCount(); i++) {
						View view = mLinegroup.getChildAt(i);
						if (view instanceof XImageView) {
							// mData must have at least as many entries as there are XImageViews
							// under the group, counted from itemid.
							view.setTag(mData.get(itemid));
							view.setOnClickListener(this);
							UIResize.setLinearResizeUINew2(view, w, h);
							itemid++;
						} else if (view instanceof ViewGroup) {
							// Nested groups pass clear as false, so itemid keeps counting across
							// levels rather than starting again.
							typeLine((ViewGroup) view, mData, isloadimg, w, h, false);
						} else {
							// Views that are neither images nor groups are resized but get no tag
							// and no listener.
							UIResize.setLinearResizeUINew2(view, w, h);
						}
					}
				}
			}

		}
		/**
		 * viewpager
		 * @param idswitch 1.分类，2.产品，3.企业，4.图片
		 */
		public void typeViewPager(final int idswitch, ViewPager viewPager,LinearLayout viewGroup, List<? extends TsouBean> list, int itemcount,
				int pagerselect, int unpagerselect, int width, int height)
				throws Exception {
			// Page count is the ceiling of list size over items per page. For example, 5 items
			// with itemcount 2 gives 5 % 2 = 1, so 5 / 2 + 1 = 3 pages holding [0,2), [2,4) and
			// [4,5).
			int pagecount = 0;
			if (list.size() % itemcount == 0) {
				pagecount = (list.size() / itemcount);
			} else {
				pagecount = (list.size() / itemcount + 1);
			}
			ImageView[] imageViews = new ImageView[pagecount];
			ArrayList<View> pageViews = new ArrayList<View>();
			// The pager height is the item height plus 15, scaled. A height of 320 at scale 1.0
			// gives 335 pixels.
			viewPager.getLayoutParams().height = (int) (AppStart.scaleRate_W * (height + 15));
			for (int i = 0; i < pagecount; i++) {
				ImageView imageView = new ImageView(mContext);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.leftMargin = 10;
				layoutParams.rightMargin = 10;
				imageView.setLayoutParams(layoutParams);
				imageViews[i] = imageView;
				MyGridView mGridView = new MyGridView(mContext);
				ViewPager.LayoutParams layoutParams3 = new ViewPager.LayoutParams();
				layoutParams3.gravity = Gravity.CENTER;
				mGridView.setLayoutParams(layoutParams3);
				mGridView.setGravity(Gravity.CENTER);
				mGridView.setNumColumns(itemcount);
				mGridView.setSelector(new BitmapDrawable(mContext.getResources()));
				int end = (i + 1) * itemcount; 
				int start = i * itemcount;
				// end is capped at the list size, so the last page can be partial.
				end = end > list.size() ? list.size() : end;
				// Cases 1, 3 and 4 add this page's dot to viewGroup, while case 2 only adds the
				// grid page. Any other idswitch adds neither a page nor a dot, while the indicator
				// array still has a slot for every page.
				switch (idswitch) {
				case 1:
					mGridView.setAdapter(new GridAdapter0(mContext, list.subList(start,end), i + 1, width, height,list.size()));
					pageViews.add(mGridView);
					viewGroup.addView(imageViews[i]);
					break;
				case 2:
					ProductAdapter adapter = new ProductAdapter(mContext);
					adapter.setType(TypeConstant.PRODUCT, TypeConstant.ID_1);
					adapter.refresh((List<ImageListBean>)list.subList(start, end));
					mGridView.setAdapter(adapter);
					pageViews.add(mGridView);
					break;
				case 3:
					MyCompanyAdapter cadapter = new MyCompanyAdapter(mContext,true);
					cadapter.refresh((List<ImageListBean>)list.subList(start, end));
					mGridView.setAdapter(cadapter);
					pageViews.add(mGridView);
					viewGroup.addView(imageViews[i]);
					break;
				case 4:
					ImageAdapter iadapter = new ImageAdapter(mContext);
					iadapter.setType(TypeConstant.IMAGE, TypeConstant.ID_0);
					iadapter.refresh((List<ImageListBean>)list.subList(start, end));
					mGridView.setAdapter(iadapter);
					pageViews.add(mGridView);
					viewGroup.addView(imageViews[i]);
					break;

				}
				// The first dot starts with the selected drawable and the rest start unselected,
				// matching the pager's initial page 0.
				if (i == 0) {
					imageViews[i].setBackgroundResource(pagerselect);
				} else {
					imageViews[i].setBackgroundResource(unpagerselect);
				}
			}
			viewPager.setAdapter(new GuidePageAdapter(imageViews, pageViews));
			viewPager.setOnPageChangeListener(new GuidePageChangeListener(
					imageViews, pagerselect, unpagerselect));
		}

		/**
		 * Serves pages from a list built in advance. instantiateItem adds the stored view and
		 * returns it as the key, so isViewFromObject can use identity, and destroyItem removes the
		 * same view.
		 */
		class GuidePageAdapter extends PagerAdapter {

			private ArrayList<View> pageViews;
			private ImageView[] imageViews;

			public GuidePageAdapter(ImageView[] imageViews,
					ArrayList<View> pageViews) {
				this.pageViews = pageViews;
				this.imageViews = imageViews;
			}

			@Override
			public int getCount() {
				return pageViews.size();
			}

			@Override
			public boolean isViewFromObject(View arg0, Object arg1) {
				return arg0 == arg1;
			}

			@Override
			public int getItemPosition(Object object) {
				return super.getItemPosition(object);
			}

			/**
			 * Views are kept in pageViews after removal, and instantiateItem adds the same
			 * instance back when the user returns to that page.
			 */
			@Override
			public void destroyItem(View container, int position, Object object) {
				((ViewPager) container).removeView(pageViews.get(position));
			}

			@Override
			public Object instantiateItem(View container, int position) {
				((ViewPager) container).addView(pageViews.get(position));
				return pageViews.get(position);
			}

			@Override
			public void restoreState(Parcelable state, ClassLoader loader) {

			}

			@Override
			public Parcelable saveState() {
				// Returning null saves no pager state, so the pages are rebuilt by the caller
				// rather than restored.
				return null;
			}

			@Override
			public void startUpdate(View container) {

			}

			@Override
			public void finishUpdate(View container) {

			}

		}

		/**
		 * Keeps the dot indicators in step with the pager. The selected index gets pagerselect and
		 * every other index gets unpagerselect.
		 */
		class GuidePageChangeListener implements OnPageChangeListener {
			private ImageView[] imageViews;
			private int pagerselect;
			private int unpagerselect;

			public GuidePageChangeListener(ImageView[] imageViews,
					int pagerselect, int unpagerselect) {
				this.imageViews = imageViews;
				this.pagerselect = pagerselect;
				this.unpagerselect = unpagerselect;
			}

			public void onPageScrollStateChanged(int arg0) {
			}

			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			/**
			 * arg0 is the new page index, and it must be within imageViews.
			 */
			public void onPageSelected(int arg0) {
				for (int i = 0; i < imageViews.length; i++) {
					imageViews[arg0].setBackgroundResource(pagerselect);

					if (arg0 != i) {
						imageViews[i].setBackgroundResource(unpagerselect);
					}
				}
			}

		}
		
		/**
		 * Loads the logged-in user's profile off the UI thread and shows the real name as the
		 * nickname.
		 */
		public class UserInfo extends AsyncTask<Void, Void, Void> {
			private String uid;

			public UserInfo(String uid) {
				this.uid = uid;
			}

			@SuppressLint("NewApi")
			@Override
			protected Void doInBackground(Void... params) {
				try {
					String url_Json = ServersPort.getInstance().User_Json(uid);
					String jsonFetch = Protocol.getInstance(mContext).getJsonData(
							url_Json);
					// A null reply, or the text "[]", is treated as no profile, and result and
					// nick keep their earlier values.
					if( jsonFetch != null&&(!jsonFetch.equals("[]"))){
					Type listType = new TypeToken<UserInfoBean>() {
					}.getType();
					Gson gson = new Gson();
					// Gson parses the reply as a single UserInfoBean object, not a list.
					result.t = gson.fromJson(jsonFetch, listType);
					nick = result.t.getRealname();
					
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				// Runs on the UI thread, so the view update here is allowed. Because nick is a
				// field, a run that parsed nothing still shows the nickname from an earlier run.
				if (nick != null) {
					if (!nick.equals("")) {
						user_nic.setText(nick);
						loginout = 1;
					}
				}
			}
		}

		/**
		 * Grid adapter for channels that loads each logo from its URL and opens the channel's list
		 * screen on tap.
		 */
		public class GridAdapter<T extends ChannelBean> extends TsouAdapter<T> {
			private LayoutInflater inflater;
			private int w;
			private int h;

			public GridAdapter(Context context, List<T> list, int w, int h) {
				super(context, list);
				this.inflater = LayoutInflater.from(context);
				this.w = w;
				this.h = h;
			}

			public View getView(final int position, View convertView,
					ViewGroup parent_list) {
				HolderView holder = null;
				// Reuses the recycled row when one is offered. Only a new inflation creates and
				// resizes the holder, which is stored in the row's tag for later reuse.
				if (convertView == null) {
					holder = new HolderView();
					convertView = View.inflate(mContext, R.layout.multi_item, null);
					holder.imageView = (XImageView) convertView
							.findViewById(R.id.item_image);
					UIResize.setLinearResizeUI(holder.imageView, 120, 120);
					convertView.setTag(holder);
				} else {
					holder = (HolderView) convertView.getTag();
				}
				
				// The click listener is replaced on every bind, so a recycled row opens the
				// channel at its current position.
				holder.imageView.setImageURL(getItem(position).getLogo());
				convertView.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						ChannelBean channelBean = getItem(position);
						new Skip(mContext).skipToListActivity(channelBean);
					}
				});
				return convertView;
			}
		}
		/**
		 * Caches the row's child views so rebinding can skip findViewById. Only imageView is
		 * filled by the adapters here.
		 */
		class HolderView {
			XImageView imageView; 
			LinearLayout bg_box;
			TextView tvView1;
			TextView tvView2;
			}

		
		/**
		 * Grid adapter that shows local drawables named classify plus a number, chosen from the
		 * page number and the total list size. Taps go to this view's onClick with the bean as the
		 * tag.
		 */
		public class GridAdapter0<T extends TsouBean> extends TsouAdapter<T> {
			private LayoutInflater inflater;
			private List<? extends TsouBean> mData;
			private int item;
			private int width, height;
			private int listsize;

			/**
			 * width and height size each image. item is the 1-based page number, and listsize is
			 * the size of the whole list before paging.
			 */
			public GridAdapter0(Context context, List<? extends TsouBean> list,
					int i, int width, int height, int listsize) {
				super(context, (List<T>) list);
				this.inflater = LayoutInflater.from(context);
				this.mData = list;
				this.item = i;
				this.width = width;
				this.height = height;
				this.listsize = listsize;
			}

			public GridAdapter0(Context context, List<T> list, int i) {
				super(context, list);
				this.inflater = LayoutInflater.from(context);
				this.mData = list;
				this.item = i;
			}

			public GridAdapter0(Context context, List<T> list) {
				super(context, list);
				this.inflater = LayoutInflater.from(context);
				this.mData = list;
			}

			@Override
			public View getView(final int position, View convertView,
					ViewGroup parent) {
				HolderView holder = null;
				if (convertView == null) {
					holder = new HolderView();
					convertView = View.inflate(mContext, R.layout.multi_item, null);
					holder.imageView = (XImageView) convertView
							.findViewById(R.id.item_image);
					UIResize.setLinearResizeUINew2(holder.imageView, width, height);
					convertView.setTag(holder);
				} else {
					holder = (HolderView) convertView.getTag();
				}
				int rid;
				 // With listsize 7, page 1 uses classify(position + 2) and other pages
				 // classify(position + 6); otherwise page 1 uses position + 11 and other pages
				 // position + 13. For example, listsize 7, page 2, position 1 gives classify7.
				 if(listsize == 7){
					 if(item == 1){
						 rid = mContext.getResources().getIdentifier("classify" + (position+2), "drawable", mContext.getPackageName());
					 }else{
						 rid = mContext.getResources().getIdentifier("classify" + (position+6), "drawable", mContext.getPackageName());
					 }
				 }else{
					 if(item == 1){
						 rid = mContext.getResources().getIdentifier("classify" + (position+11), "drawable", mContext.getPackageName());
					 }else{
						 rid = mContext.getResources().getIdentifier("classify" + (position+13), "drawable", mContext.getPackageName());
					 }
				 }
				 
				holder.imageView.setImageResource(rid);
				// The tag carries the bean, and this view's onClick, passed on to BaseView, reads
				// it.
				holder.imageView.setTag(mData.get(position));
				holder.imageView.setOnClickListener(this);
				return convertView;
			}
		}
		
		/**
		 * Requests page 1 of channel mchid and builds the matching section inside pagerview2 when
		 * the result arrives. The mchid chooses the layout, and a null or empty list leaves the
		 * view as it was.
		 */
		public void getrecommentList(final String mchid, String type,
				String typeid, final View pagerview2, int size) {
			// PageConstant.SIZE is a shared static: it is set to the wanted count just before the
			// request and set back to 12 in the callback. Overlapping calls therefore share the
			// same value.
			PageConstant.SIZE = size;
			mCommonAsyncTask.taskGetList(mchid, type, typeid, "", 1,
					new TaskStatusListener<AsyncResult<TsouBean>>() {

						@Override
						public void onResult(ResultType status,
								AsyncResult<TsouBean> result,
								LoadedFrom loadedFrom) {
							PageConstant.SIZE = 12;
							if (result.list != null && result.list.size() > 0) {
								final List<? extends TsouBean> mData = result.list;
								// Channel "1" fills a paged view with two companies per page
								// through typeViewPager case 3.
								if ("1".equals(mchid)){
									ViewPager vp_trip = (ViewPager) pagerview2
											.findViewById(R.id.guidePages);
									LinearLayout viewGroup = (LinearLayout) pagerview2
											.findViewById(R.id.viewGroup);
									try {
										typeViewPager(3, vp_trip, viewGroup, mData, 2,
												R.drawable.tb3, R.drawable.tb4, 278, 320);
									} catch (Exception e) {
										e.printStackTrace();
									}
								} else if ("110208".equals(mchid)) {
									
									 // This branch reads items 0, 1 and 2 directly; with fewer
									 // entries the missing places keep what they held. The click
									 // listeners capture mData, so each image opens the entry it
									 // was filled from.
									 jingdian1 = (XImageView) mContainer.findViewById(R.id.item_image1);
								     jingdian2 = (XImageView) mContainer.findViewById(R.id.item_image2);
								     jingdian3 = (XImageView) mContainer.findViewById(R.id.item_image3);
								     title1 = (VerticalTextView)mContainer.findViewById(R.id.title1);
								     title2 = (VerticalTextView)mContainer.findViewById(R.id.title2);
								     title3= (VerticalTextView)mContainer.findViewById(R.id.title3);
									
									// Logs the item count and the first title to standard output.
									System.out.println(mData.size());
									jingdian1.setImageURL(mData.get(0).getLogo());
									if (mData.size() > 1) jingdian2.setImageURL(mData.get(1).getLogo());
									if (mData.size() > 2) jingdian3.setImageURL(mData.get(2).getLogo());
									System.out.println(mData.get(0).getTitle());
									title1.setText(mData.get(0).getTitle().toString());
									if (mData.size() > 1) title2.setText(mData.get(1).getTitle().toString());
									if (mData.size() > 2) title3.setText(mData.get(2).getTitle().toString());
									jingdian1.setOnClickListener(new OnClickListener(){

										@Override
										public void onClick(View v) {
											String mChid = mData.get(0).getIid();
												new Skip(mContext).skipToImageContentActivity(
														mChid, TypeConstant.IMAGE,
														TypeConstant.ID_0, "",
														mData.get(0),
														(ImageListBean) mData.get(0));

										}
										
									});
									if (mData.size() > 1) jingdian2.setOnClickListener(new OnClickListener(){


										@Override
										public void onClick(View v) {
											String mChid = mData.get(1).getIid();
												new Skip(mContext).skipToImageContentActivity(
														mChid, TypeConstant.IMAGE,
														TypeConstant.ID_0, "",
														mData.get(1),
														(ImageListBean) mData.get(1));
										}
										
									});
									if (mData.size() > 2) jingdian3.setOnClickListener(new OnClickListener(){

								

										@Override
										public void onClick(View v) {
											String mChid = mData.get(2).getIid();
												new Skip(mContext).skipToImageContentActivity(
														mChid, TypeConstant.IMAGE,
														TypeConstant.ID_0, "",
														mData.get(2),
														(ImageListBean) mData.get(2));
										}
										
									});
										// Raw-pixel padding that moves the outer images inward and
										// all three down by 30. It is not scaled.
										jingdian1.setPadding(68, 30, 0, 0);
										jingdian2.setPadding(5, 30, 0, 0);
										jingdian3.setPadding(0, 30, 68, 0);

								} else if("95363".equals(mchid)){
									// Channel 95363 builds one dot per company under a Gallery,
									// with tb3 for the selected dot and tb4 for the rest. The
									// whole section is appended to llItem.
									ImageView[] imageViews = new ImageView[mData
									                                       .size()];
									Gallery gallery = (Gallery) pagerview2
											.findViewById(R.id.gv_normal);
									UIResize.setRelativeResizeUINew3(gallery, 580, 350);
									ViewGroup viewGroup = (ViewGroup) pagerview2
											.findViewById(R.id.viewGroup);
									final MyCompanyAdapter adapter2 = new MyCompanyAdapter(
											mContext,true);
									adapter2.refresh((List<ImageListBean>) mData);
									for (int i = 0; i < mData.size(); i++) {
										ImageView imageView = new ImageView(
												mContext);
										LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
												LinearLayout.LayoutParams.WRAP_CONTENT,
												LinearLayout.LayoutParams.WRAP_CONTENT);
										layoutParams.leftMargin = 10;
										layoutParams.rightMargin = 10;
										imageView.setLayoutParams(layoutParams);
										imageViews[i] = imageView;
										viewGroup.addView(imageView);
										if (i == 0) {
											imageViews[i]
													.setBackgroundResource(R.drawable.tb3);
										} else {
											imageViews[i]
													.setBackgroundResource(R.drawable.tb4);
										}
									}
									gallery.setAdapter(adapter2);
									gallery.setOnItemClickListener(new OnItemClickListener() {

										@Override
										public void onItemClick(
												AdapterView<?> parent, View view,
												int position, long id) {
											// The position is wrapped into the data range by
											// modulo. For example, position 7 with 3 entries opens
											// entry 1.
											int pos = position % mData.size();
											new Skip(mContext)
													.skipToCompanyContentActivity(
															mData.get(pos).getChid(),
															TypeConstant.COMPANY,
															TypeConstant.ID_0,
															"", mData.get(pos),
															(ImageListBean) mData
																	.get(pos));
										}
									});
									gallery.setOnItemSelectedListener(new OnItemSelectedListener() {

										@Override
										public void onItemSelected(
												AdapterView<?> parent, View view,
												int position, long id) {
											// Uses the same modulo mapping, so the highlighted dot
											// follows the wrapped entry.
											int pos = position % mData.size();
											for (int i = 0; i < imageViews.length; i++) {
												imageViews[pos]
														.setBackgroundResource(R.drawable.tb3);

												if (pos != i) {
													imageViews[i]
															.setBackgroundResource(R.drawable.tb4);
												}
											}

										}

										@Override
										public void onNothingSelected(
												AdapterView<?> parent) {

										}
									});
									// Only this branch adds pagerview2 to llItem itself; for the
									// other channels the caller has already placed it.
									llItem.addView(pagerview2);
								}else {
									// The remaining branches cast pagerview2 to MyGridView, so
									// callers pass a grid for these channel ids. Each branch sets
									// the matching adapter and a tap handler that opens the tapped
									// entry's content screen.
									if ("76925".equals(mchid)) {
										ShowAdapter adapter = new ShowAdapter(mContext,
												mData,true);
										((MyGridView) pagerview2).setAdapter(adapter);
										((MyGridView) pagerview2)
												.setOnItemClickListener(new OnItemClickListener() {

													@Override
													public void onItemClick(
															AdapterView<?> parent,
															View view, int position,
															long id) {
														new Skip(mContext)
																.skipToShowContentActivity(
																		mData.get(position)
																				.getChid(),
																		TypeConstant.SHOW,
																		TypeConstant.ID_0,
																		"",
																		mData.get(position),
																		(ShowBean) mData
																				.get(position));
													}
												});
									} else if ("110206".equals(mchid)) {

										NewsListAdapter adapter = new NewsListAdapter(
												mContext,true);
										// The cast assumes the channel returns NewsListBean items.
										adapter.refresh((List<NewsListBean>) mData);
										((MyGridView) pagerview2).setAdapter(adapter);
										((MyGridView) pagerview2)
												.setOnItemClickListener(new OnItemClickListener() {

													@Override
													public void onItemClick(
															AdapterView<?> parent,
															View view, int position,
															long id) {
														new Skip(mContext)
																.skipToNewsContentActivity(
																		mData.get(position)
																				.getIid(),
																		TypeConstant.NEWS,
																		TypeConstant.ID_0,
																		"",
																		mData.get(position));
													}
												});
									} else if ("100949".equals(mchid)) {

										MyCompanyAdapter adapter = new MyCompanyAdapter(
												mContext,true);
										adapter.setType(TypeConstant.COMPANY,
												TypeConstant.ID_2501);
										adapter.refresh((List<ImageListBean>) mData);
										((MyGridView) pagerview2).setAdapter(adapter);
										((MyGridView) pagerview2)
												.setOnItemClickListener(new OnItemClickListener() {

													@Override
													public void onItemClick(
															AdapterView<?> parent,
															View view, int position,
															long id) {
														new Skip(mContext)
																.skipToCompanyContentActivity(
																		mData.get(position)
																				.getIid(),
																		TypeConstant.COMPANY,
																		TypeConstant.ID_2501,
																		"",
																		mData.get(position),
																		(ImageListBean) mData
																				.get(position));
													}
												});
									} else if ("110212".equals(mchid)) {
										ProductAdapter adapter = new ProductAdapter(
												mContext);
										adapter.setType(TypeConstant.PRODUCT,
												TypeConstant.ID_1);
										adapter.refresh((List<ImageListBean>) mData);
										((MyGridView) pagerview2).setAdapter(adapter);
										((MyGridView) pagerview2)
												.setOnItemClickListener(new OnItemClickListener() {

													@Override
													public void onItemClick(
															AdapterView<?> parent,
															View view, int position,
															long id) {
														new Skip(mContext)
																.skipToProductContentActivity(
																		mData.get(position)
																				.getIid(),
																		TypeConstant.PRODUCT,
																		TypeConstant.ID_1,
																		"",
																		mData.get(position),
																		(ImageListBean) mData
																				.get(position));
													}
												});
									}
								}
				    
							}
						}
					});
		}

		/**
		 * Requests the weather with the application context and fills the header when the callback
		 * returns.
		 */
		private void loadNewWeatherInfo() {
			WeatherUtil.loadNewWeatherInfo(mContext.getApplicationContext(), new WeatherUtil.CallBack() {

				public void back(WeatherJsonBean bean) {
					// Shows the temperature, then a new line with fixed leading spaces and the
					// city name.
					mWeatherText.setText(bean.getWeather0().getTemperature() + "\n       "
							+ bean.getCity().getCity());
					int identifier = mContext.getApplicationContext().getResources().
							getIdentifier(bean.getWeather0().getLogo(),"raw",
									mContext.getApplicationContext().getPackageName());
					// The weather logo name is looked up as a raw resource, and the image is
					// loaded through an android.resource URI built from the package name and that
					// resource id.
					Uri uri = Uri.parse("android.resource://"+mContext.getApplicationContext().getPackageName()+"/"+identifier);
					mWeatherImage.setImageURI(uri);
					// Sets the icon to 28 dp square in pixels. invalidate then redraws it with the
					// new size.
					int contentSize = DimensionUtility.dip2px(mContext, 28);
					mWeatherImage.getLayoutParams().height = contentSize;
					mWeatherImage.getLayoutParams().width = contentSize;
					mWeatherImage.invalidate();
				
					
				}

			});
		}

}
