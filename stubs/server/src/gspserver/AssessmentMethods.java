// Part of the school server stand-in: assessments (/starapi.jsonstudentassessment/*,
// /starapi.jsondoassessment/*, /starapi.starcommonapi/get-month-list). Tables (data/assessments.json):
// assessmentMonths, assessmentGroups with their evaluation scale (evaluationScales rows of one
// subjExamTemplateId), assessmentBatches (the groups of a class), assessments (of a group),
// assessmentStudents (one graded group of a student for a month, with its grades) and
// assessmentSubmissions (a student's month submitted by the teacher: the student is finished).
package gspserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class AssessmentMethods {

    // The app's integers gsp_error_code_assessment_grp_count_mismatch and
    // gsp_error_code_assessment_grp_already_given (success and the general error are in Store).
    static final int ERROR_GRP_COUNT_MISMATCH = 2;
    static final int ERROR_ALREADY_GIVEN = 3;

    static void register(SchoolServer server) {
        server.register("/starapi.starcommonapi/get-month-list", AssessmentMethods::getMonthList);
        server.register("/starapi.jsonstudentassessment/get-stu-unfinish-assessment", p -> students(p, false));
        server.register("/starapi.jsonstudentassessment/get-stu-finished-assessment", p -> students(p, true));
        server.register("/starapi.jsonstudentassessment/find-assessment-group-list-by-batch", AssessmentMethods::findGroupsByBatch);
        server.register("/starapi.jsonstudentassessment/find-by-student-monthly", AssessmentMethods::findByStudentMonthly);
        server.register("/starapi.jsonstudentassessment/get-assessment-dtl-list", AssessmentMethods::getAssessmentDtlList);
        server.register("/starapi.jsondoassessment/submit-assessment-group", AssessmentMethods::submitAssessmentGroup);
        server.register("/starapi.jsondoassessment/submit-assessment", AssessmentMethods::submitAssessment);
    }

    /** The months of the signed-in teacher's school, in their order. */
    private static JsonArray getMonthList(Params p) {
        JsonObject teacher = p.teacher();
        long schoolId = teacher == null ? 0 : teacher.get("schoolId").getAsLong();
        List<JsonObject> months = p.store().where("assessmentMonths", m -> m.get("schoolId").getAsLong() == schoolId);
        months.sort(Comparator.comparingInt(m -> m.get("orderId").getAsInt()));
        JsonArray reply = new JsonArray();
        for (JsonObject month : months) {
            reply.add(Store.pick(month, "configId", "configName"));
        }
        return reply;
    }

    /** The class's active students whose month is submitted (finished) or not yet (pending). */
    private static JsonArray students(Params p, boolean finished) {
        Store store = p.store();
        long schoolId = p.getLong("schoolId");
        long batchId = p.getLong("batchId");
        long monthId = p.getLong("monthId");
        List<JsonObject> students = store.batchStudents(schoolId, batchId);
        students.removeIf(s -> isSubmitted(store, schoolId, batchId, s.get("studentId").getAsLong(), monthId) != finished);
        students.sort(Comparator.comparingInt((JsonObject s) -> Integer.parseInt(s.get("rollNo").getAsString()))
                .thenComparingLong(s -> s.get("studentId").getAsLong()));
        JsonArray reply = new JsonArray();
        for (JsonObject student : students) {
            reply.add(store.studentCard(student));
        }
        return reply;
    }

    private static JsonArray findGroupsByBatch(Params p) {
        JsonArray reply = new JsonArray();
        for (JsonObject assessmentBatch : batchGroups(p.store(), p.getLong("schoolId"), p.getLong("batchId"))) {
            JsonObject group = p.store().find("assessmentGroups", "assessmentGrpId", assessmentBatch.get("assessmentGrpId").getAsLong());
            JsonObject entry = Store.pick(assessmentBatch, "assessmentBatchId", "assessmentGrpId");
            entry.add("assessmentGroupName", group.get("assessmentGroupName"));
            reply.add(entry);
        }
        return reply;
    }

    /** The student's graded groups of the month, in the class's group order, with their grades. */
    private static JsonArray findByStudentMonthly(Params p) {
        Store store = p.store();
        long schoolId = p.getLong("schoolId");
        long studentId = p.getLong("studentId");
        long batchId = p.getLong("batchId");
        long monthId = p.getLong("monthId");
        JsonObject batch = store.find("batches", "batchId", batchId);
        JsonObject month = store.find("assessmentMonths", "configId", monthId);
        JsonArray reply = new JsonArray();
        for (JsonObject assessmentBatch : batchGroups(store, schoolId, batchId)) {
            long grpId = assessmentBatch.get("assessmentGrpId").getAsLong();
            JsonObject graded = gradedGroup(store, schoolId, studentId, batchId, monthId, grpId);
            if (graded == null) {
                continue;
            }
            JsonObject guardian = store.find("guardians", "guardianId", graded.get("guardianId").getAsLong());
            JsonObject entry = Store.pick(graded, "assessmentStudentId", "guardianId", "schoolRemarks", "guardianRemarks",
                    "smgStatus", "personId", "personType", "createDate", "modifiedDate");
            entry.add("assessmentGrpName", store.find("assessmentGroups", "assessmentGrpId", grpId).get("assessmentGroupName"));
            entry.addProperty("monthId", monthId);
            entry.add("monthName", month.get("configName"));
            entry.addProperty("studentId", studentId);
            entry.addProperty("batchId", batchId);
            entry.add("batchName", batch.get("batchName"));
            entry.addProperty("guardianName", guardian == null ? "" : guardian.get("guardianName").getAsString());
            JsonArray details = new JsonArray();
            for (JsonElement element : graded.getAsJsonArray("grades")) {
                JsonObject grade = element.getAsJsonObject();
                JsonObject assessment = store.find("assessments", "assessmentId", grade.get("assessmentId").getAsLong());
                JsonObject scale = store.find("evaluationScales", "subjExamTemplateDtlId", grade.get("subjExamTemplateDtlId").getAsLong());
                JsonObject detail = new JsonObject();
                detail.add("assessmentStuDtlId", grade.get("assessmentStuDtlId"));
                detail.add("assessmentName", assessment.get("assessmentName"));
                detail.add("assessmentGrade", scale.get("assessmentGrade"));
                detail.add("minMarks", scale.get("minMarks"));
                detail.add("maxMarks", scale.get("maxMarks"));
                detail.add("markStatus", scale.get("markStatus"));
                detail.add("remarks", grade.get("remarks"));
                detail.add("description", assessment.get("description"));
                details.add(detail);
            }
            entry.add("assessmentStudentDtlList", details);
            reply.add(entry);
        }
        return reply;
    }

    /**
     * The group's assessments, each with the evaluation stored for the student's month (0 when not
     * graded yet) and the group's stored overall remarks, and the group's evaluation scale.
     */
    private static JsonObject getAssessmentDtlList(Params p) {
        Store store = p.store();
        long grpId = p.getLong("assessmentGrpId");
        JsonObject group = store.find("assessmentGroups", "assessmentGrpId", grpId);
        JsonObject graded = gradedGroup(store, p.getLong("schoolId"), p.getLong("studentId"), p.getLong("batchId"), p.getLong("monthId"), grpId);
        JsonArray assessmentList = new JsonArray();
        for (JsonObject assessment : groupAssessments(store, grpId)) {
            long stored = 0;
            if (graded != null) {
                for (JsonElement grade : graded.getAsJsonArray("grades")) {
                    if (grade.getAsJsonObject().get("assessmentId").getAsLong() == assessment.get("assessmentId").getAsLong()) {
                        stored = grade.getAsJsonObject().get("subjExamTemplateDtlId").getAsLong();
                    }
                }
            }
            JsonObject entry = assessment.deepCopy();
            entry.addProperty("subjExamTemplateDtlId", stored);
            entry.addProperty("overAllRemarks", graded == null ? "" : graded.get("schoolRemarks").getAsString());
            assessmentList.add(entry);
        }
        JsonArray evaluationList = new JsonArray();
        for (JsonObject scale : scale(store, group)) {
            evaluationList.add(Store.pick(scale, "subjExamTemplateDtlId", "subjExamTemplateId", "orderId", "markStatus"));
        }
        JsonObject reply = new JsonObject();
        reply.add("assessmentList", assessmentList);
        reply.add("evaluationList", evaluationList);
        return reply;
    }

    /**
     * Stores (or replaces) the student's grades of one group for the month. Refused with the
     * already-given code once the month is submitted, and with the general error when the two lists
     * do not pair each assessment of the group with an evaluation of the group's scale.
     */
    private static JsonObject submitAssessmentGroup(Params p) {
        Store store = p.store();
        long schoolId = p.getLong("schoolId");
        long studentId = p.getLong("studentId");
        long batchId = p.getLong("batchId");
        long monthId = p.getLong("monthId");
        long grpId = p.getLong("assessmentGrpId");
        JsonArray assessmentIds = p.getArray("assessmentIdList");
        JsonArray evaluationIds = p.getArray("evaluationIdList");
        if (isSubmitted(store, schoolId, batchId, studentId, monthId)) {
            return Store.result(ERROR_ALREADY_GIVEN);
        }
        JsonObject group = store.find("assessmentGroups", "assessmentGrpId", grpId);
        if (group == null || !groupIdsOfBatch(store, schoolId, batchId).contains(grpId)) {
            return Store.result(Store.ERROR);
        }
        Set<Long> wanted = new HashSet<>();
        for (JsonObject assessment : groupAssessments(store, grpId)) {
            wanted.add(assessment.get("assessmentId").getAsLong());
        }
        Set<Long> scaleIds = new HashSet<>();
        for (JsonObject scale : scale(store, group)) {
            scaleIds.add(scale.get("subjExamTemplateDtlId").getAsLong());
        }
        Set<Long> given = new HashSet<>();
        for (int i = 0; i < assessmentIds.size(); i++) {
            given.add(assessmentIds.get(i).getAsLong());
        }
        if (assessmentIds.size() != evaluationIds.size() || given.size() != assessmentIds.size() || !given.equals(wanted)) {
            return Store.result(Store.ERROR);
        }
        JsonArray grades = new JsonArray();
        for (int i = 0; i < assessmentIds.size(); i++) {
            if (!scaleIds.contains(evaluationIds.get(i).getAsLong())) {
                return Store.result(Store.ERROR);
            }
            JsonObject grade = new JsonObject();
            grade.addProperty("assessmentStuDtlId", store.nextId());
            grade.add("assessmentId", assessmentIds.get(i));
            grade.add("subjExamTemplateDtlId", evaluationIds.get(i));
            grade.addProperty("remarks", "");
            grades.add(grade);
        }
        long now = System.currentTimeMillis();
        JsonObject graded = gradedGroup(store, schoolId, studentId, batchId, monthId, grpId);
        if (graded == null) {
            graded = new JsonObject();
            graded.addProperty("assessmentStudentId", store.nextId());
            graded.addProperty("schoolId", schoolId);
            graded.addProperty("studentId", studentId);
            graded.addProperty("batchId", batchId);
            graded.addProperty("monthId", monthId);
            graded.addProperty("assessmentGrpId", grpId);
            graded.addProperty("guardianId", 0);
            graded.addProperty("guardianRemarks", "");
            graded.addProperty("smgStatus", Store.IN_PROGRESS);
            graded.addProperty("createDate", now);
            store.array("assessmentStudents").add(graded);
        }
        String remarks = p.getString("overAllRemarks");
        graded.addProperty("schoolRemarks", remarks == null ? "" : remarks);
        graded.addProperty("personId", p.getLong("teacherId"));
        graded.addProperty("personType", Store.PERSON_TYPE_TEACHER);
        graded.addProperty("modifiedDate", now);
        graded.add("grades", grades);
        return Store.result(Store.SUCCESS);
    }

    /**
     * Submits the student's month: refused as already given when it is submitted, as a count
     * mismatch while a group of the class is not graded for the month; else stored as finished.
     */
    private static JsonObject submitAssessment(Params p) {
        Store store = p.store();
        long schoolId = p.getLong("schoolId");
        long studentId = p.getLong("studentId");
        long batchId = p.getLong("batchId");
        long monthId = p.getLong("monthId");
        if (isSubmitted(store, schoolId, batchId, studentId, monthId)) {
            return Store.result(ERROR_ALREADY_GIVEN);
        }
        List<Long> groupIds = groupIdsOfBatch(store, schoolId, batchId);
        int graded = 0;
        for (long grpId : groupIds) {
            if (gradedGroup(store, schoolId, studentId, batchId, monthId, grpId) != null) {
                graded++;
            }
        }
        if (groupIds.isEmpty() || graded != groupIds.size()) {
            return Store.result(ERROR_GRP_COUNT_MISMATCH);
        }
        JsonObject submission = new JsonObject();
        submission.addProperty("assessmentSubmitId", store.nextId());
        submission.addProperty("schoolId", schoolId);
        submission.addProperty("batchId", batchId);
        submission.addProperty("studentId", studentId);
        submission.addProperty("monthId", monthId);
        submission.addProperty("teacherId", p.getLong("teacherId"));
        submission.addProperty("submitDate", System.currentTimeMillis());
        store.array("assessmentSubmissions").add(submission);
        return Store.result(Store.SUCCESS);
    }

    private static boolean isSubmitted(Store store, long schoolId, long batchId, long studentId, long monthId) {
        return !store.where("assessmentSubmissions", s -> s.get("schoolId").getAsLong() == schoolId
                && s.get("batchId").getAsLong() == batchId && s.get("studentId").getAsLong() == studentId
                && s.get("monthId").getAsLong() == monthId).isEmpty();
    }

    private static List<JsonObject> batchGroups(Store store, long schoolId, long batchId) {
        List<JsonObject> rows = store.where("assessmentBatches", b -> b.get("schoolId").getAsLong() == schoolId
                && b.get("batchId").getAsLong() == batchId);
        rows.sort(Comparator.comparingLong(b -> b.get("assessmentBatchId").getAsLong()));
        return rows;
    }

    private static List<Long> groupIdsOfBatch(Store store, long schoolId, long batchId) {
        List<Long> ids = new ArrayList<>();
        for (JsonObject assessmentBatch : batchGroups(store, schoolId, batchId)) {
            ids.add(assessmentBatch.get("assessmentGrpId").getAsLong());
        }
        return ids;
    }

    private static JsonObject gradedGroup(Store store, long schoolId, long studentId, long batchId, long monthId, long grpId) {
        List<JsonObject> rows = store.where("assessmentStudents", r -> r.get("schoolId").getAsLong() == schoolId
                && r.get("studentId").getAsLong() == studentId && r.get("batchId").getAsLong() == batchId
                && r.get("monthId").getAsLong() == monthId && r.get("assessmentGrpId").getAsLong() == grpId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static List<JsonObject> groupAssessments(Store store, long grpId) {
        List<JsonObject> rows = store.where("assessments", a -> a.get("assessmentGroupId").getAsLong() == grpId);
        rows.sort(Comparator.comparingLong(a -> a.get("assessmentId").getAsLong()));
        return rows;
    }

    /** The evaluation scale of the group, in its order. */
    private static List<JsonObject> scale(Store store, JsonObject group) {
        long templateId = group.get("subjExamTemplateId").getAsLong();
        List<JsonObject> rows = store.where("evaluationScales", s -> s.get("subjExamTemplateId").getAsLong() == templateId);
        rows.sort(Comparator.comparingInt(s -> s.get("orderId").getAsInt()));
        return rows;
    }
}
