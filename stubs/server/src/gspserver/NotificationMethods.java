// Part of the school server stand-in: notifications, months and permissions (/starapi.starcommonapi/*).
package gspserver;

class NotificationMethods {

    static void register(SchoolServer server) {
    }
}
