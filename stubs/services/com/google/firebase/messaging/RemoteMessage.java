/*
 * Unlike Firebase's classes, both types here are built by public constructors from plain values;
 * the data map is copied, or is an empty map when null is passed.
 */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's message: its data map and optional notification part.
 * Constructible, so that a run or test can deliver a push message.
 */
public final class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data == null ? Collections.emptyMap() : new HashMap<>(data);
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    /** The notification part; every field may be null. */
    public static final class Notification {
        private final String title;
        private final String body;
        private final String clickAction;
        private final String icon;
        private final String color;
        private final String sound;
        private final String tag;
        private final String channelId;

        public Notification(String title, String body, String clickAction, String icon,
                            String color, String sound, String tag, String channelId) {
            this.title = title;
            this.body = body;
            this.clickAction = clickAction;
            this.icon = icon;
            this.color = color;
            this.sound = sound;
            this.tag = tag;
            this.channelId = channelId;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getClickAction() {
            return clickAction;
        }

        public String getIcon() {
            return icon;
        }

        public String getColor() {
            return color;
        }

        public String getSound() {
            return sound;
        }

        public String getTag() {
            return tag;
        }

        public String getChannelId() {
            return channelId;
        }
    }
}
