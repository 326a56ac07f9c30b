// Part of the school server stand-in: assessments.
package gspserver;

class AssessmentMethods {

    static void register(SchoolServer server) {
    }
}
