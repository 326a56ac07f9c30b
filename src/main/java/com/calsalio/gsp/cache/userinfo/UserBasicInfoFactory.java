/*
 * Maps user type 1 to the guardian loader, 2 to the teacher loader, and any other value to null.
 */
package com.calsalio.gsp.cache.userinfo;

public class UserBasicInfoFactory {

    public static UserBasicInfo getUserBasicInfo(int userType) {
        switch (userType) {
            case 1:
                return new GuardianBasicInfoImpl();
            case 2:
                return new TeacherBasicInfoImpl();
            default:
                return null;
        }
    }
}
