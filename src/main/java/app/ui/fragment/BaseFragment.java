/*
 * Base fragment that inflates the subclass layout, pads its toolbar area, creates a Handler and
 * then hands off to the subclass onCreateView(Bundle). Visibility is tracked from the resume,
 * pause, hidden and user-visible-hint callbacks, and each switch to visible dispatches a queue of
 * pending Runnables. The queue runs one task at a time: enqueue adds a task, dispatchPending posts
 * the head after 300 ms, and that task stays at the head until scheduleFinish removes it 100 ms
 * later and dispatches the next. Subclasses that return true from needsAuth also wait for
 * KeyedTaskQueue to report ready.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.tasks.KeyedTaskQueue;
import app.ui.toolbar.ToolbarView;
import com.example.app.AppResources;

import app.util4.ScreenUtils2;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment
{
	public View rootView;
	public boolean visible;

	public Handler handler;


	/**
	 * 0 means idle and 1 means a run is posted or in progress; while it is 1, dispatchPending
	 * posts nothing, until finishPendingTask, a failed check or an exception resets it.
	 */
	private int runState=0;
	/**
	 * Queue in insertion order; index 0 is the current task and only finishPendingTask removes it.
	 */
	private List<Runnable> pendingTasks=new ArrayList<>();

	@LayoutRes
	public abstract int getContentLayoutId();


	public abstract void onCreateView(Bundle savedInstanceState);

	/**
	 * Calls onFragmentVisible only on a real change, so repeated onResume or
	 * setUserVisibleHint(true) calls do not dispatch again.
	 */
	private void updateVisible(boolean visible)
	{
		if(this.visible!=visible)
		{
			this.visible=visible;
			onFragmentVisible(visible);
		}

	}


	public <T extends View> T findViewById(@IdRes int id)
	{
		return rootView != null ?
				(T) rootView.findViewById(id)
				: null;
	}
	public Context getApplicationContext()
	{
		return getActivity()!=null?
				getActivity().getApplicationContext()
				:getContext();
	}

	public void onFragmentVisible(boolean visible)
	{
		this.visible = visible;
		if(this.visible)
			dispatchPending();
	}

	public boolean isFragmentDestory()
	{
		return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
	}

	public void log(String msg)
	{
		getClass().getSimpleName();
		String.valueOf(msg);
	}


	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState)
	{
		// Inflated with attachToRoot false because the fragment manager attaches the returned view
		// itself.
		rootView=inflater.inflate(getContentLayoutId(),container,false);
		//处理toolbarView
		applyToolbarInset();

		handler=new Handler();

		// Runs after rootView and handler are set, so subclass code can call findViewById and
		// enqueue here.
		onCreateView(savedInstanceState);
		observeReady();
		return rootView;
	}


	@Override
	public void onDestroyView()
	{
		KeyedTaskQueue.getInstance().unobserve(getViewLifecycleOwner());
		super.onDestroyView();
	}

	@Override
	public void onDestroy()
	{
		if(handler!=null)
		{
			// A null token removes every posted callback, so no queued run or finish fires after
			// destroy.
			handler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
		// After this, findViewById returns null.
		rootView=null;
	}


	@Override
	public void onHiddenChanged(boolean hidden)
	{
		super.onHiddenChanged(hidden);
		updateVisible(!hidden);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		updateVisible(true);
	}


	@Override
	public void onPause()
	{
		super.onPause();
		updateVisible(false);
	}



	public TextView setTextView(@IdRes int resId, CharSequence text)
	{
		TextView textView = findViewById(resId);
		if(textView!=null)
		{
			textView.setText(text);
		}
		return textView;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		updateVisible(isVisibleToUser);
	}



	public void observeReady()
	{
		if(needsAuth())
		{
			KeyedTaskQueue.getInstance().observe(
					getViewLifecycleOwner(),
					ready -> onReadyChanged(ready)
			);
		}
	}



	public boolean isToolbarInsetEnabled()
	{
		return true;
	}
	@Deprecated
	public boolean isStatusBarEnabled()
	{
		return true;
	}
	public boolean needsAuth()
	{
		return false;
	}




	/**
	 * The back button is wired only when onBackClick is true; otherwise iconId is not used.
	 */
	public ToolbarView setupToolbar(String title, boolean onBackClick, @DrawableRes int iconId)
	{
		ToolbarView toolbar=findViewById(AppResources.id.view_toolbar);
		if(toolbar!=null)
		{
			TextView titleTv=toolbar.getTitleTv();
			if(titleTv!=null)
			{
				titleTv.setText(title);
			}
			if(onBackClick){
				toolbar.setBackButton(iconId, this::goBack);
			}
		}
		 return toolbar;
	}

	private void goBack(View view)
	{
		getActivity().onBackPressed();
	}




	public String getClassName()
	{
		return this.getClass().getName();
	}

	public void addStatusBarPadding(View view)
	{
		if (view == null) {
			return; // 避免空指针
		}

		// The value is added to the existing top padding, so a second call adds it again: a top of
		// 8 plus a value of 60 gives 68.
		int top = ScreenUtils2.getScreenHeightOfActivity(getActivity());
		view.setPadding(
				view.getPaddingStart(),
				view.getPaddingTop() + top,
				view.getPaddingEnd(),
				view.getPaddingBottom()
		);
	}



	/**
	 * Set toolbar menu item click listener.
	 */
	public void setToolbarMenuListener(
			Toolbar.OnMenuItemClickListener listener,
			int menuResId)
	{
		ToolbarView toolbar = findViewById(AppResources.id.view_toolbar);
		if (toolbar != null) {
			toolbar.setMenuItemClickListener(listener, menuResId);
		}
	}

	public SwipeRefreshLayout swipeRefreshLayout;


	public void initSwipeRefresh()
	{
		swipeRefreshLayout = findViewById(AppResources.id.swipeLayout);
		if(swipeRefreshLayout!=null)
		{

			// Stays disabled until the first stopRefreshing call enables it.
			swipeRefreshLayout.setEnabled(false);

			swipeRefreshLayout.setColorSchemeResources(
					android.R.color.holo_blue_bright,
					android.R.color.holo_green_light,
					android.R.color.holo_orange_light,
					android.R.color.holo_red_light
			);
		}
	}

	public void stopRefreshing()
	{
		if(swipeRefreshLayout!=null)
		{
			swipeRefreshLayout.setEnabled(true);
			swipeRefreshLayout.setRefreshing(false);
		}
	}
	/**
	 * Runs the head task without removing it; until scheduleFinish is called, runState stays 1 and
	 * no other task is posted. On an exception, runState is reset but the task stays at the head,
	 * so the next dispatch retries it.
	 */
	private void runPendingTask()
	{
		if(canRunPending())
		{
			try
			{
				pendingTasks.get(0).run();
			}
			catch(Exception e)
			{
				runState=0;
			}
		}
	}

	private void finishPendingTask()
	{
		// Does nothing while idle (runState 0).
		if(runState==1)
		{
			try
			{
				if(pendingTasks.size()>0)
				{
					pendingTasks.remove(0);
				}
			}
			catch(Exception ignored)
			{

			}
			runState=0;
			dispatchPending();
		}
	}

	/**
	 * Dispatch delayed tasks.
	 */
	public void dispatchPending()
	{
		// An empty queue clears the lock, so the next enqueue can post immediately.
		if(pendingTasks.isEmpty())
		{
			runState=0;
			return;
		}
		if(runState==0)
		{
			runState=1;
			//先锁死
			handler.postDelayed(
					() -> runPendingTask(),
					300
			);
		}
	}

	/**
	 * Add delayed task.
	 */
	public void enqueue(Runnable runnable)
	{
		pendingTasks.add(runnable);
		dispatchPending();
	}

	/**
	 * Checked when the delayed run fires, not at enqueue time; a failed check resets runState, so
	 * the next visibility or readiness change dispatches again.
	 */
	private boolean canRunPending()
	{
		if(!visible
		   || pendingTasks.size() <= 0
		   || (needsAuth()
			   && !KeyedTaskQueue.getInstance().isReady()))
		{
			runState=0;
			return false;
		}
		return true;
	}


	private void applyToolbarInset()
	{
		// Skipped when either flag is false; subclasses override isToolbarInsetEnabled to opt out.
		if(!isStatusBarEnabled()||!isToolbarInsetEnabled())return;

		View toolbar=findToolbarContainer();
		addStatusBarPadding(toolbar);
	}

	public View findToolbarContainer()
	{
		View container=findViewById(AppResources.id.ll_toolbar);
		if(container==null)
		{
			container=findViewById(AppResources.id.view_toolbar);
		}
		// Falls back to rootView, so the whole layout gets the padding when neither toolbar id is
		// found.
		return container!=null?container:rootView;
	}

	/**
	 * Remove child view from root.
	 */
	public void removeRootChild(View child)
	{
		// Assumes the inflated root is a ViewGroup.
		if(rootView!=null&&child!=null)
		{
			((ViewGroup)rootView).removeView(child);
		}
	}

	/**
	 * Compat getColor implementation.
	 */
	@ColorInt
	public int getColorCompat(@ColorRes int id)
	{
		// The theme is null when no activity is attached.
		return getResources().getColor(
				id,
				getActivity()==null?null:getActivity().getTheme()
		);
	}

	public void scheduleFinish()
	{
		handler.postDelayed(
				() -> finishPendingTask(),
				100
		);
	}

	public void showRefreshing()
	{
		// There is no null check here, so initSwipeRefresh must have found swipeLayout first.
		swipeRefreshLayout.measure(0,0);
		swipeRefreshLayout.setRefreshing(true);
	}

	public void cancelAnimation(View view)
	{
		if(view!=null&&view.getAnimation()!=null)
		{
			view.getAnimation().cancel();
			view.clearAnimation();
		}
	}

	private void onReadyChanged(Boolean ready)
	{
		// Null or false is ignored. On true the observer is removed, so readiness triggers
		// dispatch once per view.
		if(ready==null||!ready)return;

		KeyedTaskQueue.getInstance().unobserve(getViewLifecycleOwner());

		dispatchPending();
	}
}
