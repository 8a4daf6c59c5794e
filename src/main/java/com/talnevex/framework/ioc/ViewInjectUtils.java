/*
 * Reads the ioc annotations by reflection and applies them to an Android Activity or support
 * Fragment. A class-level ContentView id goes to setContentView, ViewInject fields receive the
 * views found by their ids, and Click or LongClick methods become listeners on each listed view.
 * For an Activity the lookups call findViewById on the activity, so injectContentView must run
 * before injectViews and injectViewClicks. The Fragment variant of injectViews searches the root
 * view passed to it instead. The field and method scans see only members declared on the object's
 * own class, not inherited ones.
 */
package com.talnevex.framework.ioc;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import org.joor.Reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ViewInjectUtils {

        private static final String METHOD_SET_CONTENT_VIEW = "setContentView";
        private static final String METHOD_FIND_VIEW_BY_ID = "findViewById";
        private static final String METHOD_GET_VIEW = "getView";

        /**
         * ContentView is not marked Inherited, so a subclass of an annotated activity finds no
         * annotation here and nothing is set.
         */
        public static void injectContentView(Activity activity) {

                Class<? extends Activity> clazz = activity.getClass();
                // 查询类上是否存在ContentView注解
                ContentView contentView = clazz.getAnnotation(ContentView.class);
                if (contentView != null) {
                        int contentViewLayoutId = contentView.value();
                        Reflect.on(activity).call(METHOD_SET_CONTENT_VIEW, contentViewLayoutId);
                }
        }

        /**
         * Same lookup for a support Fragment: the layout id is handed to a method named
         * setContentView, found by reflection on the fragment object itself.
         */
        public static void injectContentView(Fragment fragment) {

                Class<? extends Fragment> clazz = fragment.getClass();
                // 查询类上是否存在ContentView注解
                ContentView contentView = clazz.getAnnotation(ContentView.class);
                if (contentView != null) {
                        int contentViewLayoutId = contentView.value();
                        Reflect.on(fragment).call(METHOD_SET_CONTENT_VIEW, contentViewLayoutId);
                }
        }

        public static void injectViews(Activity activity) {

                Class<? extends Activity> clazz = activity.getClass();
                // getDeclaredFields covers only the runtime class, so annotated fields in a base
                // activity class are left unset.
                Field[] fields = clazz.getDeclaredFields();
                if (fields != null && fields.length > 0) {

                        for (Field field : fields) {
                                // 查询字段上是否存在ViewInject注解
                                ViewInject viewInject = field.getAnnotation(ViewInject.class);
                                if (viewInject != null) {
                                        int viewId = viewInject.value();
                                        // The annotation has no default, so -1 must be written
                                        // out, as in @ViewInject(-1), to skip a field.
                                        if (viewId != -1) {
                                                // findViewById is called reflectively on the
                                                // activity, and the result is stored under the
                                                // field's name; an id missing from the current
                                                // layout stores null.
                                                View view = Reflect.on(activity).call(METHOD_FIND_VIEW_BY_ID, viewId).<View>get();
                                                Reflect.on(activity).set(field.getName(), view);
                                        }
                                }
                        }
                }
        }

        /**
         * The fragment's own fields receive the views, but the views are looked up in contentView,
         * so the caller must pass the already inflated root.
         */
        public static void injectViews(Fragment fragment, View contentView) {

                Class<? extends Fragment> clazz = fragment.getClass();
                Field[] fields = clazz.getDeclaredFields();
                if (fields != null && fields.length > 0) {

                        for (Field field : fields) {
                                // 查询字段上是否存在ViewInject注解
                                ViewInject viewInject = field.getAnnotation(ViewInject.class);
                                if (viewInject != null) {
                                        int viewId = viewInject.value();
                                        if (viewId != -1) {
                                                // Searching the given root rather than the fragment
                                                // lets this run before the fragment exposes its
                                                // view.
                                                View view = Reflect.on(contentView).call(METHOD_FIND_VIEW_BY_ID, viewId).<View>get();
                                                Reflect.on(fragment).set(field.getName(), view);
                                        }
                                }
                        }
                }
        }

        /**
         * A method may carry both Click and LongClick with several ids each, and every id gets its
         * own listener that calls back into the same method.
         */
        public static void injectViewClicks(Activity activity) {

                Class<? extends Activity> clazz = activity.getClass();
                Method[] methods = clazz.getDeclaredMethods();
                if (methods != null && methods.length > 0) {

                        for (final Method method : methods) {
                                // 查询点击事件是否存在
                                Click click = method.getAnnotation(Click.class);
                                if (click != null) {

                                        int[] viewIds = click.value();
                                        if (viewIds != null && viewIds.length > 0) {

                                                for (int viewId : viewIds) {
                                                        // Each id must resolve in the activity's current
                                                        // layout; otherwise view is null and
                                                        // setOnClickListener throws NullPointerException.
                                                        View view = Reflect.on(activity).call(METHOD_FIND_VIEW_BY_ID, viewId).get();
                                                        view.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                        // The handler is found by name and is given the
                                                                        // clicked view, so it should take one View
                                                                        // parameter. With @Click({R.id.a, R.id.b}) both
                                                                        // views call the same method, which tells them apart
                                                                        // by v.
                                                                        Reflect.on(activity).call(method.getName(), v);
                                                                }
                                                        });
                                                }
                                        }
                                }

                                // Checked separately from Click, so one method can serve as both
                                // the click and the long-click handler.
                                LongClick longClick = method.getAnnotation(LongClick.class);
                                if (longClick != null) {

                                        int[] viewIds = longClick.value();
                                        if (viewIds != null && viewIds.length > 0) {

                                                for (int viewId : viewIds) {
                                                        View view = Reflect.on(activity).call(METHOD_FIND_VIEW_BY_ID, viewId).get();
                                                        view.setOnLongClickListener(new View.OnLongClickListener() {
                                                                @Override
                                                                public boolean onLongClick(View v) {
                                                                        // The handler's boolean becomes onLongClick's
                                                                        // result, and true consumes the press so no click
                                                                        // follows it.
                                                                        return Reflect.on(activity).call(method.getName(), v).get();
                                                                }
                                                        });
                                                }
                                        }
                                }
                        }
                }
        }
}
