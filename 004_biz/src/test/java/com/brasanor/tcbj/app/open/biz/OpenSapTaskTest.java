/*
 * Runs the SAP and LIMS sync jobs by name, then checks what they asked the outside sites for and
 * what they passed on to the centers. The sap helper primes the SAP token together with a reply
 * for one path. centerCalls then lists the JSON arguments each center method received. Tests pick
 * out their own call by the newId-based code they sent.
 */
package com.brasanor.tcbj.app.open.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;

/** The open-API platform's tasks that pull from SAP (and its LIMS reports), through the scheduler stand-in. */
class OpenSapTaskTest extends PlatformTestBase {

    /** A SAP answer: the list goes as JSON text in data, under details. */
    private void sap(String path, Object details) throws Exception {
        site("sap/oauth/token", "{\"access_token\":\"sap-token\"}");
        // The SAP reply nests twice: details sits in an object that goes into data as JSON text.
        // The job must therefore parse data a second time to reach the list.
        JSONObject data = new JSONObject();
        data.put("details", details);
        JSONObject answer = new JSONObject();
        answer.put("code", "200");
        answer.put("data", data.toJSONString());
        site(path, answer);
    }

    @Test
    void newSapWarehouseIsAddedWithItsPlantAndCompany() throws Exception {
        String code = "W" + newId();
        sap("sap/http/ocs/warehousequery/inbound/zmm044", JSON.parseArray(
                "[{\"lgort\":\"" + code + "\",\"lgobe\":\"Main store\",\"werks\":\"P1\",\"zbukrs\":\"C1\"}]"));
        // One org lookup answers both third codes: P1 as the plant with id 11, and C1 as the
        // company with id 12. The added warehouse must carry these as organizationId and
        // costOrgId.
        answers("IOrganizationQueryExtApi", "queryOrgDetailByThirdCode", "{\"resultCode\":\"0\",\"data\":["
                + "{\"id\":11,\"code\":\"P1\",\"name\":\"Plant\",\"thirdOrgId\":\"P1\"},"
                + "{\"id\":12,\"code\":\"C1\",\"name\":\"Company\",\"thirdOrgId\":\"C1\"}]}");

        assertTrue(runTask("SyncLogicWarehouseJob").getBooleanValue("result"));

        // Each add argument is a JSON array of warehouses. The first call whose text holds this
        // code supplies the warehouse checked.
        JSONObject added = centerCalls("ICsLogicWarehouseApi", "add").stream().filter(l -> l.contains(code))
                .map(l -> JSON.parseArray(l).getJSONObject(0)).findFirst().orElseThrow(AssertionError::new);
        assertEquals("initial", added.getString("warehouseStatus"));
        assertEquals(11L, added.getLongValue("organizationId"));
        assertEquals(12L, added.getLongValue("costOrgId"));
        assertEquals("Main store", added.getString("warehouseName"));
    }

    @Test
    void sapWarehouseStoredTwiceIsNotAddedAgain() throws Exception {
        String code = "W" + newId();
        sap("sap/http/ocs/warehousequery/inbound/zmm044", JSON.parseArray(
                "[{\"lgort\":\"" + code + "\",\"lgobe\":\"Main store\",\"werks\":\"P1\",\"zbukrs\":\"C1\"}]"));
        // Two stored warehouses already carry the code, so the job must send no add for it.
        answers("ICsLogicWarehouseQueryApi", "queryByParam", "{\"resultCode\":\"0\",\"data\":["
                + "{\"id\":21,\"warehouseCode\":\"" + code + "\"},{\"id\":22,\"warehouseCode\":\"" + code + "\"}]}");

        assertTrue(runTask("SyncLogicWarehouseJob").getBooleanValue("result"));

        assertFalse(centerCalls("ICsLogicWarehouseApi", "add").stream().anyMatch(l -> l.contains(code)));
    }

    @Test
    void cnyMaterialPricesOfLastMonthGoToTheItemCenter() throws Exception {
        String cny = "M" + newId();
        String usd = "M" + newId();
        sap("sap/http/OCS/GetMaterialPrice/Inbound/ZMM068", JSON.parseArray("[{\"matnr\":\"" + cny
                + "\",\"netpr\":10,\"peinh\":3,\"waers\":\"CNY\"},{\"matnr\":\"" + usd + "\",\"netpr\":10,\"peinh\":1,\"waers\":\"USD\"}]"));

        assertTrue(runTask("SyncMaterialPriceJob").getBooleanValue("result"));

        // SAP must be asked twice, and both requests must start on the first day of the previous
        // month, which is worked out here from today's date.
        List<String> asked = siteReceived("sap/http/OCS/GetMaterialPrice/Inbound/ZMM068");
        assertEquals(2, asked.size());
        String firstOfLastMonth = LocalDate.now().withDayOfMonth(1).minusMonths(1).toString();
        assertTrue(asked.stream().allMatch(l -> JSON.parseObject(l).getString("startDate").equals(firstOfLastMonth)));
        // The USD material must be dropped, so only modifyPrice calls for the CNY material should
        // appear.
        List<JSONObject> prices = centerCalls("IItemExtendApi", "modifyPrice").stream()
                .filter(l -> l.contains(cny) || l.contains(usd)).map(l -> JSON.parseArray(l).getJSONObject(0)).collect(Collectors.toList());
        // ZFIN sets the claim price only, ZGEN both; 10 x 1.13 / 3 cut to 3.76
        assertEquals(2, prices.size());
        // 10 times 1.13 is 11.3. Divided by the price unit 3 this gives 3.7666..., which is cut,
        // not rounded, to 3.76.
        assertTrue(prices.stream().allMatch(p -> cny.equals(p.getString("itemCode")) && "3.76".equals(p.getString("claimPrice"))));
        assertEquals(1, prices.stream().filter(p -> "3.76".equals(p.getString("recommendPrice"))).count());
    }

    @Test
    void inspectedReportsAreAskedFromElevenMinutesBeforeTheGivenStart() throws Exception {
        site("starlims/report", "{\"succeed\":\"true\",\"data\":\"[]\"}");

        // The second argument is the start time given to the job. LIMS is asked from eleven
        // minutes earlier, so 10:00:00 becomes 09:49:00 on the same day.
        assertTrue(runTask("syncReportInspectedEvent", "2024-03-01 10:00:00").getBooleanValue("result"));

        List<String> asked = siteReceived("starlims/report");
        assertEquals(1, asked.size());
        assertEquals("2024-03-01 09:49:00", JSON.parseObject(asked.get(0)).getString("STARTDATE"));
    }
}
