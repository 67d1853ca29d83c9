/*
 * Tests how the logic warehouse service relays inventory center replies. Each test registers JSON
 * for an API name and method with answer, calls the service, and compares what comes back with
 * that JSON. newId keeps ids and codes distinct from other tests' data. The last test covers a
 * failing center and restores success replies afterwards.
 */
package com.brasanor.tcbj.pms.biz.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;

import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.pms.biz.model.AddLogicWarehouseParams;
import com.brasanor.tcbj.pms.biz.model.DeleteLogicWarehouseParams;
import com.brasanor.tcbj.pms.biz.model.GetLogicWarehouseListPageParams;
import com.brasanor.tcbj.pms.biz.model.LogicWarehouseVO;
import com.brasanor.tcbj.pms.biz.model.UpdateLogicWarehouseStatusParams;
import com.brasanor.tcbj.svr.PlatformTestBase;
import com.github.pagehelper.PageInfo;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The PMS logic warehouses (InventoryCenterWarehouseBaseLogicServiceServiceImpl): the inventory center's answers as PMS gives them. */
class LogicWarehouseServiceTest extends PlatformTestBase {

    @Autowired
    private InventoryCenterWarehouseBaseLogicService logicService;

    @Test
    void addAnswersWhatTheInventoryCenterAnswers() throws Exception {
        long id = newId();
        answer("ICsLogicWarehouseApi", "addLogicWarehouse", "{\"resultCode\":\"0\",\"data\":" + id + "}");
        // The params are built from a JSON template, and the id is passed along with it.
        AddLogicWarehouseParams params = dto(AddLogicWarehouseParams.class, "{\"warehouseType\":\"1\",\"sapFactory\":\"F1\","
                + "\"warehouseName\":\"W %s\",\"warehouseStatus\":\"1\",\"sapStorageLocation\":\"L1\",\"channelType\":\"c\",\"warehouseIsNegative\":1}", id);

        // The service's data is itself the center's RestResponse, so it is cast back and its inner
        // data is read.
        RestResponse<?> center = (RestResponse<?>) logicService.addLogicWarehouse(params).getData();

        // The result is read through Number because the parsed JSON value may be an Integer or a
        // Long.
        assertEquals(id, ((Number) center.getData()).longValue());
    }

    @Test
    void warehouseByIdCarriesTheNegativeFlagOver() throws Exception {
        long id = newId();
        // The center's reply names the flag negativeFlag.
        answer("ICsLogicWarehouseQueryApi", "queryByPrimaryKey",
                "{\"resultCode\":\"0\",\"data\":{\"id\":" + id + ",\"warehouseCode\":\"WC" + id + "\",\"negativeFlag\":1}}");

        LogicWarehouseVO vo = logicService.getLogicWarehouseById(String.valueOf(id)).getData();

        assertEquals(id, vo.getId());
        assertEquals("WC" + id, vo.getWarehouseCode());
        // The center's negativeFlag value of 1 must arrive as warehouseIsNegative.
        assertEquals(1, vo.getWarehouseIsNegative());
    }

    @Test
    void listPageAnswersTheCentersPageAsWarehouses() throws Exception {
        long id = newId();
        // One page of total 1, with page number 1, page size 10 and a single warehouse.
        answer("ICsLogicWarehouseQueryApi", "queryByPage",
                "{\"resultCode\":\"0\",\"data\":{\"total\":1,\"pageNum\":1,\"pageSize\":10,\"list\":[{\"id\":" + id + ",\"warehouseCode\":\"WC" + id + "\"}]}}");
        GetLogicWarehouseListPageParams params = new GetLogicWarehouseListPageParams();
        params.setPageNum(1);
        params.setPageSize(10);

        PageInfo<LogicWarehouseVO> page = logicService.getLogicWarehouseListPage(params).getData();

        assertEquals(1, page.getTotal());
        // The single listed warehouse arrives as a LogicWarehouseVO inside the PageInfo.
        assertEquals("WC" + id, page.getList().get(0).getWarehouseCode());
    }

    @Test
    void statusUpdateAndDeleteStopWhenTheCenterFails() throws Exception {
        // update and delete both reply resultCode "-1" with resultMsg "refused".
        answer("ICsLogicWarehouseApi", "update", "{\"resultCode\":\"-1\",\"resultMsg\":\"refused\"}");
        answer("ICsLogicWarehouseApi", "delete", "{\"resultCode\":\"-1\",\"resultMsg\":\"refused\"}");
        UpdateLogicWarehouseStatusParams update = new UpdateLogicWarehouseStatusParams();
        // Two ids are sent, so the update must fail even when there is more than one target.
        update.setWarehouseIds(Arrays.asList("1", "2"));
        update.setWarehouseStatus("0");
        DeleteLogicWarehouseParams delete = new DeleteLogicWarehouseParams();
        delete.setWarehouseIds(Arrays.asList("1"));

        try {
            // The BizException message must equal the center's resultMsg.
            assertEquals("refused", assertThrows(BizException.class, () -> logicService.updateLogicWarehouseStatus(update)).getMessage());
            assertEquals("refused", assertThrows(BizException.class, () -> logicService.deleteLogicWarehouse(delete)).getMessage());
        } finally {
            // This runs in finally, so later tests get successful update and delete replies
            // whether the assertions above pass or fail.
            answer("ICsLogicWarehouseApi", "update", "{\"resultCode\":\"0\"}");
            answer("ICsLogicWarehouseApi", "delete", "{\"resultCode\":\"0\"}");
        }
    }
}
