/*
 * Checks that the employee expire-date work, run as a scheduled job or through the API, sets dr =
 * 1 on cs_customer_salesman rows whose us_employee has an expire_date in the past. Rows of
 * employees not yet expired stay at 0. A separate test checks that the store check job pairs each
 * store with the customer that shares its credit code.
 */
package com.brasanor.tcbj.biz.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.brasanor.tcbj.api.ICustomerUserExpireDateApi;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The report center's customer tasks, run through the scheduler stand-in (and the API that starts the same work). */
class CustomerTaskTest extends PlatformTestBase {

    @Autowired
    private ICustomerUserExpireDateApi expireDateApi;

    /**
     * Makes an employee whose expire_date is in the past and returns the id of that employee's
     * salesman row.
     */
    private long salesmanOfExpiredEmployee() {
        long user = newId();
        insert("us_employee", "user_id", user, "expire_date", "2020-01-01");
        return insert("cs_customer_salesman", "user_id", user, "name", "sam");
    }

    private int dr(long salesman) {
        return jdbc.queryForObject("SELECT dr FROM cs_customer_salesman WHERE id = ?", Integer.class, salesman);
    }

    @Test
    void expireDateJobEndsTheSalesmanRelationsOfExpiredEmployees() {
        long salesman = salesmanOfExpiredEmployee();
        long user = newId();
        insert("us_employee", "user_id", user, "expire_date", "2099-01-01");
        // An expire_date far in the future, which must keep dr at 0.
        long kept = insert("cs_customer_salesman", "user_id", user, "name", "kim");

        runTask("customerUserExpireDateJob");

        assertEquals(1, dr(salesman));
        assertEquals(0, dr(kept));
    }

    @Test
    void expireDateApiEndsTheSalesmanRelationsOfExpiredEmployees() {
        long salesman = salesmanOfExpiredEmployee();
        // The assertion follows straight after the call, so the API finishes the work before it
        // returns.
        expireDateApi.expireDate();
        assertEquals(1, dr(salesman));
    }

    @Test
    void storeCheckInfoListsStoresWithTheirCustomerByCreditCode() {
        String credit = "CR" + newId();
        insert("cs_customer", "code", "C" + credit, "credit_code", credit);
        insert("cs_store", "code", "S" + credit, "credit_code", credit);

        runTask("storeCheckInfoScheduler");

        // The store row in cs_store_check_info carries the code of the customer that has the same
        // credit_code.
        assertEquals("C" + credit, jdbc.queryForObject("SELECT customer_code FROM cs_store_check_info WHERE store_code = ?", String.class, "S" + credit));
    }
}
