/*
 * Loads the class, subject and teacher records of the student passed as the "student" argument and
 * shows them in a ListView added at runtime. onCreate reads the current session, the school id and
 * the argument. onCreateView then calls findByStudent with them, turns each JSON object into a
 * ClassTeacherSubject and gives the list to StudentClassInfoAdapter. If the request or any parse
 * step fails, nothing is added and the container stays as the layout defines it.
 */
package com.calsalio.gsp.ui.student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentStudentClassInfoBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.dataretriever.JsonbatchsubjteacherDataRetriever;
import com.calsalio.gsp.mobile.api.starapi.JsonbatchsubjteacherService;
import com.calsalio.gsp.model.api.ext.Student;
import com.calsalio.gsp.model.api.ext.studentdtl.ClassTeacherSubject;
import com.calsalio.gsp.util.GSPSession;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

@SuppressWarnings("FieldCanBeLocal")
public class StudentClassInfoFragment extends Fragment {

    private final String LOG_TAG_LOG = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_Err = getClass().getSimpleName() + " GSP Err";

    private FragmentStudentClassInfoBinding binding;
    private Student student;

    private Session sessionFromCurrentSession;
    private long schoolId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per fragment instance; onCreateView gives it to the service.
        sessionFromCurrentSession = SessionContext.createSessionFromCurrentSession(getContext());
        // Falls back to 0 when no current school id is stored in GSPSession.
        schoolId = (GSPSession.getLong(getContext().getString(R.string.varCurrentSchoolId), 0L));

        // With no arguments, student stays null; the findByStudent call then throws and is caught,
        // leaving the screen empty.
        if (getArguments() != null) {
            student = getArguments().getParcelable("student");
        }

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentStudentClassInfoBinding.inflate(inflater, container, false);

        JsonbatchsubjteacherService jsonbatchsubjteacherService = new JsonbatchsubjteacherService(sessionFromCurrentSession);

        JSONArray jsonArray;
        try {
            // Uses the school id stored in onCreate, which the fragment lifecycle runs before
            // onCreateView.
            jsonArray = jsonbatchsubjteacherService.findByStudent(schoolId, student.getStudentId());

            List<ClassTeacherSubject> classTeacherSubjectArrayList = new ArrayList<>();
            // The conversion is all or nothing: the ListView is added only after every element has
            // been converted, so one bad element leaves no list shown.
            for(int i = 0; i < jsonArray.length(); i++) {
                JsonbatchsubjteacherDataRetriever jsonbatchsubjteacherDataRetriever = new JsonbatchsubjteacherDataRetriever();
                ClassTeacherSubject classTeacherSubject = jsonbatchsubjteacherDataRetriever.getJsonData(jsonArray.getJSONObject(i));
                classTeacherSubjectArrayList.add(classTeacherSubject);
            }

            // Do not create if List is Empty.
            if(classTeacherSubjectArrayList.size() > 0) {
                // Creating ListView and setup basic parameter
                ListView listView = new ListView(getContext());
                // The list fills the container in both directions.
                listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                // These 15 px side paddings add to the 10 px insets that the adapter puts on each
                // item.
                listView.setPadding(15, 0, 15, 0);

                // The adapter draws each entry as its own item.
                StudentClassInfoAdapter studentClassInfoAdapter = new StudentClassInfoAdapter(getContext(), classTeacherSubjectArrayList);
                listView.setAdapter(studentClassInfoAdapter);

                // Add the ListView into the classes info container.
                binding.stuDtlLotClassesInfo.addView(listView);

            }
        } catch (Exception e) {
            // Failures are only printed; the user gets no message, and the classes container stays
            // empty.
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    private void createClassInfoView() {
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(50, 50, 50, 50);

        TextView tv = new TextView(getContext());
        tv.setText("This is a TextView");
        tv.setLayoutParams(params);

        Button btn = new Button(getContext());
        btn.setText("This is a Button");
        btn.setLayoutParams(params);

        layout.addView(tv);
        layout.addView(btn);

        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.stuDtlLotClassesInfo.addView(layout, layoutParam);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can stay on the back stack without its view; the view hierarchy goes.
        binding = null;
    }
}
