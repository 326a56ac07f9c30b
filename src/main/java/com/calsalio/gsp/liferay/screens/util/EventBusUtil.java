package com.calsalio.gsp.liferay.screens.util;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts events on the app's default EventBus.
 */
public class EventBusUtil {

	public static void post(Object event) {
		EventBus.getDefault().post(event);
	}

}
