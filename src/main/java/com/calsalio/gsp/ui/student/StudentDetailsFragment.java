/*
 * Shows one student's full record as expandable sections. onCreate takes the Student from the
 * fragment arguments. onCreateView then builds one session, calls six services in sequence and
 * converts each JSON result into model objects through a data retriever. Each list is stored under
 * that section's string resource id, and the ids plus maps are handed to StudentDetailsAdapter.
 * All calls run directly inside onCreateView, so the view is returned only after every one
 * finishes or one throws. Any failure hides the list instead of showing partial data.
 */
package com.calsalio.gsp.ui.student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentStudentDetailsBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.dataext.HospitalhistService;
import com.calsalio.gsp.mobile.api.dataext.MedicalhistService;
import com.calsalio.gsp.mobile.api.dataext.StudentgeneralService;
import com.calsalio.gsp.mobile.api.dataretriever.AddressDataRetrieverImpl;
import com.calsalio.gsp.mobile.api.dataretriever.HospitalHistoryDataRetrieverImpl;
import com.calsalio.gsp.mobile.api.dataretriever.SiblingRetrieverImpl;
import com.calsalio.gsp.mobile.api.dataretriever.StudentDetailsDataRetriever;
import com.calsalio.gsp.mobile.api.dataretriever.StudentDetailsDataRetrieverImpl;
import com.calsalio.gsp.mobile.api.dataretriever.StudentGeneralDataRetrieverImpl;
import com.calsalio.gsp.mobile.api.dataretriever.StudentHealthDataRetrieverImpl;
import com.calsalio.gsp.mobile.api.starapi.JsonstudentService;
import com.calsalio.gsp.mobile.api.starapi.JsonstudentaddressService;
import com.calsalio.gsp.mobile.api.starapi.JsonstudentsiblingService;
import com.calsalio.gsp.model.api.ext.Address;
import com.calsalio.gsp.model.api.ext.Health;
import com.calsalio.gsp.model.api.ext.Sibling;
import com.calsalio.gsp.model.api.ext.Student;
import com.calsalio.gsp.model.api.ext.StudentAddress;
import com.calsalio.gsp.model.api.ext.StudentDetails;
import com.calsalio.gsp.model.dataext.HospitalHistory;
import com.calsalio.gsp.model.dataext.StudentGenearal;
import com.calsalio.gsp.util.GSPSession;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentDetailsFragment extends Fragment {

    private FragmentStudentDetailsBinding binding;
    private ExpandableListView expandableListView;
    private Student student;
    private StudentDetailsAdapter studentDetailsAdapter;
    /**
     * Range bounds passed only to the address lookup. They are set once in onCreate.
     */
    private int start;
    private int end;
    private final String LOG_TAG_LOG = this.getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_Err = this.getClass().getSimpleName() + " GSP Err";
    /**
     * Created on each onCreateView and shared by every service constructed there.
     */
    private Session sessionFromCurrentSession;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read under the key "student". With no arguments it stays null, and the first
            // student.getStudentId() call inside the try throws, which hides the list.
            student = getArguments().getParcelable("student");
        }

        start = 0;
        // Upper bound of the address range, paired with start 0 above.
        end =  99;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sessionFromCurrentSession = SessionContext.createSessionFromCurrentSession(this.getContext());
        JsonstudentService jsonstudentService = new JsonstudentService(sessionFromCurrentSession);

        // The key is a string resource, and 0 is the fallback value passed when no school id has
        // been stored.
        long currentSchoolId = GSPSession.getLong(this.getContext().getString(R.string.varCurrentSchoolId), 0L);
        // Inflated with the fragment's own getLayoutInflater rather than the inflater parameter,
        // and outside the try, so the binding always exists for the return below.
        binding = FragmentStudentDetailsBinding.inflate(getLayoutInflater());
        try {
            ArrayList<Integer> listGroupMain = new ArrayList<>();
            HashMap<Integer, ArrayList<StudentDetails>> studentDtlList = new HashMap<>();
            HashMap<Integer, ArrayList<Health>> medicalList = new HashMap<>();
            HashMap<Integer, ArrayList<Sibling>> siblingList = new HashMap<>();
            HashMap<Integer, ArrayList<Address>> addressList = new HashMap<>();
            HashMap<Integer, ArrayList<HospitalHistory>> studentHospitalizationList = new HashMap<>();
            HashMap<Integer, ArrayList<StudentGenearal>> studentGeneralList = new HashMap<>();


            // The order of these ids must match the adapter's position switch. Index 0 is details,
            // then contact, sibling, health, hospitalization and other notes, and each map below
            // is keyed by the id at its index.
            listGroupMain.add(R.string.student_details_info);   //STUDENT INFO STATIC DATA
            listGroupMain.add(R.string.lbl_contact_info);       //STUDENT CONTACT INFO STATIC DATA
            listGroupMain.add(R.string.sibling_info);
            listGroupMain.add(R.string.health_information);
            listGroupMain.add(R.string.stu_hospitlization);
            listGroupMain.add(R.string.stu_othernote);


            // Assigned before any service call, so the catch block can always hide it.
            expandableListView = binding.stuDtlExpandListView;
            //call api
            //Get STUDENT details for adapter
            JSONObject jsonStudentDtlObject = jsonstudentService.getStudentById(currentSchoolId, student.getStudentId(), this.getString(R.string.status_active_str));
            // The single student object is wrapped in a list so section 0 has exactly one child.
            ArrayList<StudentDetails> studentDetailsArrayList = new ArrayList<>();
            StudentDetailsDataRetriever studentDetailsDataRetriever = new StudentDetailsDataRetrieverImpl();
            StudentDetails studentDetails = (StudentDetails) studentDetailsDataRetriever.getStudentDetailsInfo(jsonStudentDtlObject);
            studentDetailsArrayList.add(studentDetails);
            studentDtlList.put(listGroupMain.get(0), studentDetailsArrayList);

            //Call the JsonAddressService API
            JsonstudentaddressService jsonstudentaddressService = new JsonstudentaddressService(sessionFromCurrentSession);
            // Fetches the student's addresses using the student person-type string and the
            // start/end range set in onCreate.
            JSONArray jsonAddressArray = jsonstudentaddressService.findByJsonPerson(student.getStudentId(), this.getContext().getString(R.string.varPersonType_student), start, end);
            ArrayList<Address> addressArrayList = new ArrayList<>();
            for (int i = 0; i < jsonAddressArray.length(); i++) {
                AddressDataRetrieverImpl addressDataRetriever = new AddressDataRetrieverImpl();
                // StudentAddress objects go into an Address-typed list. The adapter casts them
                // back to StudentAddress when drawing.
                StudentAddress address = addressDataRetriever.getStudentAddress(jsonAddressArray.getJSONObject(i));
                addressArrayList.add(address);
            }
            addressList.put(listGroupMain.get(1), addressArrayList);

            //Call the JsonStudentSibling API
            JsonstudentsiblingService jsonstudentsiblingService = new JsonstudentsiblingService(sessionFromCurrentSession);
            JSONArray studentSibling = jsonstudentsiblingService.getSiblingbyId(student.getStudentId());
            ArrayList<Sibling> siblingArrayList = new ArrayList<>();
            // An empty JSON array leaves an empty list, so the sibling section shows no children
            // rather than failing.
            for (int i = 0; i < studentSibling.length(); i++) {
                StudentDetailsDataRetriever siblingDataRetriever = new SiblingRetrieverImpl();
                // Each sibling retriever is used through the StudentDetailsDataRetriever
                // interface, and its result is cast to Sibling.
                Sibling sibling = (Sibling) siblingDataRetriever.getStudentDetailsInfo(studentSibling.getJSONObject(i));
                siblingArrayList.add(sibling);
            }
            siblingList.put(listGroupMain.get(2), siblingArrayList);

            //Medical Health INFO
            MedicalhistService jsonStudentHealth = new MedicalhistService(sessionFromCurrentSession);
            // Medical history is looked up by student id alone, while the hospital and general
            // lookups also take the school id.
            JSONArray studentHealth = jsonStudentHealth.getMedicalHistByStudentId(student.getStudentId());
            ArrayList<Health> healthArrayList = new ArrayList<>();
            for (int i = 0; i < studentHealth.length(); i++) {
                StudentDetailsDataRetriever studentHealthDataRetriever = new StudentHealthDataRetrieverImpl();
                Health health = (Health) studentHealthDataRetriever.getStudentDetailsInfo(studentHealth.getJSONObject(i));
                healthArrayList.add(health);
            }
            medicalList.put(listGroupMain.get(3), healthArrayList);

            //HOSPITALIZATION INFO
            HospitalhistService hospitalhistService = new HospitalhistService(sessionFromCurrentSession);
            // Passes currentSchoolId, which is 0 when no school id has been stored.
            JSONArray jsonHospitalArr = hospitalhistService.getAllStudentHospitalHistList(currentSchoolId, student.getStudentId());
            ArrayList<HospitalHistory> hospitalHistoryArrayList = new ArrayList<>();
            for (int i = 0; i < jsonHospitalArr.length(); i++) {
                StudentDetailsDataRetriever hospitalHistoryDataRetriever = new HospitalHistoryDataRetrieverImpl();
                HospitalHistory hospitalHistory = (HospitalHistory) hospitalHistoryDataRetriever.getStudentDetailsInfo(jsonHospitalArr.getJSONObject(i));
                hospitalHistoryArrayList.add(hospitalHistory);
            }
            studentHospitalizationList.put(listGroupMain.get(4), hospitalHistoryArrayList);

            //OTHER NOTE INFO
            StudentgeneralService studentgeneralService = new StudentgeneralService(sessionFromCurrentSession);
            // These entries fill the last section, keyed by the other-notes label at index 5.
            JSONArray jsonStudentGeneralArr = studentgeneralService.getAllStudentGeneralList(currentSchoolId, student.getStudentId());
            ArrayList<StudentGenearal> studentGeneralArrayList = new ArrayList<>();
            for (int i = 0; i < jsonStudentGeneralArr.length(); i++) {
                StudentDetailsDataRetriever studentGeneralDataRetriever = new StudentGeneralDataRetrieverImpl();
                StudentGenearal studentGenearal = (StudentGenearal) studentGeneralDataRetriever.getStudentDetailsInfo(jsonStudentGeneralArr.getJSONObject(i));
                studentGeneralArrayList.add(studentGenearal);
            }
            studentGeneralList.put(listGroupMain.get(5), studentGeneralArrayList);


            // Setting Adapter over ExpandableListView
            studentDetailsAdapter = new StudentDetailsAdapter(this.getContext(), listGroupMain, studentDtlList, addressList, siblingList, medicalList, studentHospitalizationList, studentGeneralList);
            // The adapter is set only after all six loads succeed, so an exception leaves the list
            // with no adapter.
            expandableListView.setAdapter(studentDetailsAdapter);

        }catch (Exception e){
            // Any failure lands here: network, JSON, a cast in a retriever or a null student. The
            // stack trace is printed and the list is hidden.
            e.printStackTrace();
            expandableListView.setVisibility(View.GONE);
        }

        // The root is returned both when loading succeeds and when the list has been hidden.
        return binding.getRoot();
    }
}
