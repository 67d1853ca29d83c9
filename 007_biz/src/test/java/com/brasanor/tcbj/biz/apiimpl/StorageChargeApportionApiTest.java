package com.brasanor.tcbj.biz.apiimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.brasanor.tcbj.api.IStorageChargeApportionApi;
import com.brasanor.tcbj.api.dto.request.StorageChargeApportionReqDto;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The manual storage charge apportion through the report center's API, on a row put in MariaDB. */
class StorageChargeApportionApiTest extends PlatformTestBase {

    @Autowired
    private IStorageChargeApportionApi apportionApi;

    @Test
    void apportionSharesTheRowAmongTheOrganisationsForEveryDay() {
        String code = "OP" + newId();
        long id = insert("cs_storage_charge_apportion", "op_long_code", code, "batch", "B1", "belong_org_id", 7, "belong_org_name", "org one",
                "physics_warehouse_code", "PW", "start_record_month", "2026-03-01 00:00:00", "end_record_month", "2026-03-02 00:00:00",
                "support", 10, "inventory_num", 3, "is_apportion", 0, "volume", 1, "zh_tray_num", 1, "big_ratio", 1);

        apportionApi.storageChargeApportion(dto(StorageChargeApportionReqDto.class, "{\"id\":%s,\"billTime\":\"2026-03\",\"apportionOrgReqDtoList\":["
                + "{\"apportionOrgId\":11,\"apportionNum\":2,\"logicWarehouseCode\":\"L1\"},"
                + "{\"apportionOrgId\":12,\"apportionNum\":1,\"logicWarehouseCode\":\"L2\"}]}", id));

        assertEquals(0, jdbc.queryForObject("SELECT remain_already FROM cs_storage_charge_apportion WHERE id = ? AND is_apportion = 1", Integer.class, id));
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM cs_storage_charge_apportion_detail WHERE apportion_id = ?", Integer.class, id));
        assertEquals(4, jdbc.queryForObject("SELECT COUNT(*) FROM cs_storage_charge_detail WHERE op_long_code = ?", Integer.class, code));
    }
}
