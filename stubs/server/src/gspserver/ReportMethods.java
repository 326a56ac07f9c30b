// Part of the school server stand-in: attendance reports.
package gspserver;

class ReportMethods {

    static void register(SchoolServer server) {
    }
}
