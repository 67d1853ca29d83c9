/*
 * Validates a material apply request by matching sub items to main items on reservation number,
 * SKU code and warehouse code. Matching sub items take the main item's cost-center unit and unit,
 * and any unmatched ones are thrown together with code 1000. After that, quantities summed per key
 * must agree between the two lists, and all mismatches are thrown together with code -1.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.MaterialApplyAddReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.MaterialApplyItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public class MaterialApplyUtils {

    /**
     * Composite key whose equals and hashCode use the same three fields, with nulls comparing
     * equal, so it works as a HashMap key.
     */
    static class MatchKey {

        private String reservationNo;
        private String skuCode;
        private String warehouseCode;

        public MatchKey(MaterialApplyItem item) {
            this.reservationNo = item.getReservationNo();
            this.skuCode = item.getSkuCode();
            this.warehouseCode = item.getWarehouseCode();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MatchKey)) {
                return false;
            }
            MatchKey key = (MatchKey) o;
            return Objects.equals(reservationNo, key.reservationNo) &&
                    Objects.equals(skuCode, key.skuCode) &&
                    Objects.equals(warehouseCode, key.warehouseCode);
        }

        @Override
        public int hashCode() {
            return Objects.hash(reservationNo, skuCode, warehouseCode);
        }

    }

    public static void compareItemAndSubItem(MaterialApplyAddReqDto dto) {
        List<MaterialApplyItem> itemList = Optional.ofNullable(dto.getItemList()).orElse(Collections.emptyList());
        List<MaterialApplyItem> subItemList = Optional.ofNullable(dto.getSubItemList()).orElse(Collections.emptyList());

        List<String> errors = new ArrayList<>();

        //验证一、物料的主项与子项配置一致

        Map<MatchKey, MaterialApplyItem> itemMap = new HashMap<>();
        // Main items sharing a key collapse to the last one put, and that item's cost center and
        // unit are copied below.
        for (MaterialApplyItem item : itemList) {
            itemMap.put(new MatchKey(item), item);
        }

        for (MaterialApplyItem subItem : subItemList) {
            MatchKey key = new MatchKey(subItem);
            MaterialApplyItem mainItem = itemMap.get(key);
            if (mainItem != null) {
                subItem.setCostCenterOrgUnit(mainItem.getCostCenterOrgUnit());
                subItem.setUnit(mainItem.getUnit());
            } else {
                String errorMsg = String.format("以下物料明细和物料子项物料不匹配。预留单号：%s，物料编码：%s，仓库代码：%s", key.reservationNo, key.skuCode, key.warehouseCode);
                errors.add(errorMsg);
            }
        }
        if (!errors.isEmpty()) {
            // All mismatches are reported at once; the message is the list's toString, for example
            // [msg1, msg2].
            throw new BizException("1000", errors.toString());
        }

        //验证二、物料的主项与子项数量一致

        Map<MatchKey, Integer> totalQtyByMain = itemList.stream().collect(Collectors.groupingBy(item -> new MatchKey(item), Collectors.mapping(MaterialApplyItem::getQuantity, Collectors.reducing(0, Integer::sum))));
        Map<MatchKey, Integer> totalQtyBySub = subItemList.stream().collect(Collectors.groupingBy(item -> new MatchKey(item), Collectors.mapping(MaterialApplyItem::getQuantity, Collectors.reducing(0, Integer::sum))));
        // Only main keys are iterated. Sub keys without a main item were already rejected above,
        // and a main key with no sub items is compared against 0.
        for (Map.Entry<MatchKey, Integer> entry : totalQtyByMain.entrySet()) {
            MatchKey key = entry.getKey();
            Integer mainQty = entry.getValue();
            Integer subQty = totalQtyBySub.getOrDefault(key, 0);
            if (mainQty.compareTo(subQty) != 0) {
                String errorMsg = String.format("预留单号 %s、物料编码 %s、仓库代码 %s 的物料明细和物料子项数量不一致。明细数量：%s，子项数量：%s", key.reservationNo, key.skuCode, key.warehouseCode, mainQty, subQty);
                errors.add(errorMsg);
            }

        }
        if (!errors.isEmpty()) {
            throw new BizException("-1", errors.toString());
        }

    }

}
