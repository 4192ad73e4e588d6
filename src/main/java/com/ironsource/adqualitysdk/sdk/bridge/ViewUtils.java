/*
 * Searches an activity's view hierarchy for views of a requested class, and provides helpers to
 * climb to a root view, find the hosting Activity and test on-screen visibility. The public
 * finders all feed collectViews or collectChildViewsInto, a depth-first walk over ViewGroup
 * children that adds each child passing matchesFilter to a list the caller supplies. Two flags
 * steer that walk: forceStop ends it after the first hit, and deep decides whether it continues
 * inside a view that already matched. Results are appended to the list passed in, so anything
 * already in it stays.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewUtils {

    /**
     * One Rect reused by every isVisibleOnScreen call instead of allocating a new one.
     */
    private static Rect outRect = new Rect();

    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Stops at the first hit: the view with elementId if it has the right class, otherwise the
     * first match under it, otherwise the first match anywhere under the window root; null when
     * there is none.
     */
    public static <E extends View> E findView(Activity parentActivity, Class<E> clz, int elementId, List<String> disallowedClassNames, String allowedPackage) {
        List<E> views = new ArrayList<>();
        collectViews(parentActivity, clz, elementId, allowedPackage, true, false, null, disallowedClassNames, views);

        if (views.size() > 0) {
            return views.get(0);
        }

        return null;
    }

    /**
     * Uses no id lookup and walks from the window root; recursively decides whether matched views
     * are searched inside as well.
     */
    public static <E extends View> void findViews(Activity parentActivity, Class<E> clz, boolean recursively, List<Integer> allowedIds, List<String> disallowedClassNames, List<E> result) {
        collectViews(parentActivity, clz, -1, null, false, recursively, allowedIds, disallowedClassNames, result);
    }

    public static <E extends View> void collectViews(Activity parentActivity, Class<E> clz, int elementId, String allowedPackage, boolean forceStop, boolean deep, List<Integer> allowedIds, List<String> disallowedClassNames, List<E> result) {
        // -1 means there is no id to look up first.
        if (elementId != -1) {
            View searchedView = parentActivity.findViewById(elementId);
            if (clz.isInstance(searchedView)) {
                result.add((E) searchedView);
                if (forceStop) {
                    return;
                }
            }

            // A null lookup result is not a ViewGroup, so this adds nothing and the search moves
            // on to the root.
            collectChildViewsInto(searchedView, clz, allowedPackage, forceStop, deep, allowedIds, disallowedClassNames, result);
            if (result.size() > 0 && forceStop) {
                return;
            }
        }

        // Reached without forceStop, or when the id search found nothing; the content view is only
        // the starting point for climbing to the window root.
        View rootView = parentActivity.findViewById(android.R.id.content);
        if (rootView != null) {
            collectFromRoot(rootView, clz, allowedPackage, forceStop, deep, allowedIds, disallowedClassNames, result);
        }
    }


    /**
     * Climbs to the topmost ViewGroup ancestor before walking down, so views outside the content
     * view are searched too. The climb stops at the first parent that is not a ViewGroup.
     */
    private static <E extends View> void collectFromRoot(View searchedView, Class<E> clz, String allowedPackage, boolean forceStop, boolean deep, List<Integer> allowedIds, List<String> disallowedClassNames, List<E> result) {
        // Climb up while the parent is a view group
        while (searchedView.getParent() != null && searchedView.getParent() instanceof ViewGroup) {
            searchedView = (View) searchedView.getParent();
        }

        collectChildViewsInto(searchedView, clz, allowedPackage, forceStop, deep, allowedIds, disallowedClassNames, result);
    }

    /**
     * visibleOnly picks the strategy: false stops at the first match in walk order; true gathers
     * every match, nested ones included, and returns the first whose isShown is true, or null.
     */
    public static <E extends View> E findFirstChild(View parentView, Class<E> clz,
                                                    boolean visibleOnly) {

        List<E> views = new ArrayList<>();

        // visibleOnly is passed as the deep flag, so visibility itself is checked here.
        collectChildViews(parentView, clz, !visibleOnly, visibleOnly, null, null, views);

        for (E view : views) {
            if (!visibleOnly || view.isShown()) {
                return view;
            }
        }
        return null;
    }

    public static <E extends View> void collectChildViews(View parentView, Class<E> clz,
                                                          boolean forceStop, boolean deep,
                                                          List<Integer> allowedIds, List<String> disallowedClassNames, List<E> result) {

        // No package filter is applied on this path.
        collectChildViewsInto(parentView, clz, null, forceStop, deep, allowedIds, disallowedClassNames, result);
    }

    public static <E extends View> void collectChildViewsInto(View parentView, Class<E> clz,
                                                               String allowedPackage, boolean forceStop, boolean deep, List<Integer> allowedIds, List<String> disallowedClassNames, List<E> result) {


        // Only descendants are tested, never parentView itself, and a parent that is not a
        // ViewGroup yields nothing.
        if (parentView instanceof ViewGroup) {
            ViewGroup parentViewGroup = (ViewGroup) parentView;

            for (int i = 0; i < parentViewGroup.getChildCount(); i++) {
                View childView = parentViewGroup.getChildAt(i);


                if (matchesFilter(childView, clz, allowedPackage, allowedIds, disallowedClassNames)) {
                    // Found a match - add it to the result.


                    result.add((E) childView);

                    // This return leaves only the current level; the levels above see a non-empty
                    // list and stop in the else branch below.
                    if (forceStop) {
                        return;
                    }

                    // Without deep, a matched view's descendants are skipped, so matches nested
                    // inside it are not collected.
                    if (deep) {
                        collectChildViewsInto(childView, clz, allowedPackage, forceStop, true, allowedIds, disallowedClassNames, result);
                    }
                } else {

                    // Non-matching children are always descended into, whatever deep says.
                    collectChildViewsInto(childView, clz, allowedPackage, forceStop, deep, allowedIds, disallowedClassNames, result);
                    // Carries forceStop upward once the list holds anything; entries that were
                    // already in the list on entry count too.
                    if (result != null && result.size() > 0 && forceStop) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * All four tests must pass: instance of clz, id listed in allowedIds when that list is
     * non-empty, exact class name absent from disallowedClassNames, and class name starting with
     * allowedPackage when one is given. The package test is a plain prefix, so com.example also
     * accepts com.example2.Banner.
     */
    public static <E extends View> boolean matchesFilter(View view, Class<E> clz, String allowedPackage, List<Integer> allowedIds, List<String> disallowedClassNames) {
        return clz.isInstance(view) && (isNullOrEmpty(allowedIds) || allowedIds.contains(view.getId())) && !isExcludedClass(disallowedClassNames, view) && (allowedPackage == null || view.getClass().getName().startsWith(allowedPackage));
    }


    private static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    private static boolean isExcludedClass(List<String> disallowedClassNames, View view) {
        return disallowedClassNames != null && disallowedClassNames.contains(view.getClass().getName());
    }

    /**
     * Climbs while the parent is a View and returns the highest such view; a view with no View
     * parent returns itself.
     */
    public static View getRootView(View view) {
        View viewWithParent = view;

        while (viewWithParent.getParent() instanceof View) {
            viewWithParent = (View) viewWithParent.getParent();
        }

        return viewWithParent;
    }

    /**
     * Climbs to the nearest ancestor carrying the content id, or to the topmost View, then unwraps
     * that view's context through ContextWrapper layers until an Activity appears. As a fallback
     * it looks for a content view among the given view's own descendants. Null input or no
     * Activity found gives null.
     */
    public static Activity getActivity(View view) {
        if (view != null) {

            View perceivedContentView = view;

            while (perceivedContentView.getId() != android.R.id.content && perceivedContentView.getParent() instanceof View) {

                perceivedContentView = (View) perceivedContentView.getParent();
            }

            Context viewContext = perceivedContentView.getContext();

            // A context that is neither an Activity nor a wrapper ends the loop, as does a null
            // base context.
            while (viewContext instanceof ContextWrapper) {
                if (viewContext instanceof Activity) {
                    return (Activity) viewContext;
                }

                viewContext = ((ContextWrapper) viewContext).getBaseContext();
            }

            if (view != null) {
                perceivedContentView = view.findViewById(android.R.id.content);
                if (perceivedContentView != null && perceivedContentView.getContext() instanceof Activity) {
                    return (Activity) perceivedContentView.getContext();
                }
            }

        }
        return null;
    }

    /**
     * True when any part of the view is visible in screen coordinates. getGlobalVisibleRect
     * overwrites the rect that getHitRect filled, so only its boolean result is used.
     */
    public static boolean isVisibleOnScreen(View view) {
        view.getHitRect(outRect);

        return view.getGlobalVisibleRect(outRect);
    }
}
