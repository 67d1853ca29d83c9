/*
 * Looks up contract rows in fin_express_cost_contract that match any of several warehouse,
 * logistics and transport combinations. Each combination carries its own out-warehouse time.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.ExpressCostContractEo;
import com.brasanor.tcbj.dao.vo.ExpressCostQueryPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface ExpressCostContractMapper extends BaseMapper<ExpressCostContractEo> {

    /**
     * The foreach opens with dr = 0, a non-null status other than 3, and one OR group per item.
     * Inside an item, a field adds its equality only when it is non-null and non-empty. trim drops
     * the leading and when whCode is absent. end_time > outWarehouseTime is always added, so a
     * null time makes that item match nothing. Note that logisticCompany compares logistic_code
     * and logisticCompanyName compares logistic_company. For example, item A has whCode and
     * outWarehouseTime, and item B has transportType and outWarehouseTime; this gives ... and
     * ((warehouse_code = ? and end_time > ?) or (transport_type = ? and end_time > ?)). An empty
     * list emits no foreach text, so no WHERE clause is produced.
     */
    @Select(" <script>" +
            "select\n" +
            "        *\n" +
            "        FROM\n" +
            "        fin_express_cost_contract\n" +
            "        <where>\n" +
            "            <foreach collection=\"list\" item=\"item\" separator=\"or\" open=\" dr = 0 AND status is not NULL AND status != 3 and  (\"" +
            " close=\")\">\n" +
            "                (\n" +
            "                <trim prefixOverrides=\"and \">\n" +
            "                    <if test=\"item.whCode != null and item.whCode != '' \">\n" +
            "                        warehouse_code = #{item.whCode}\n" +
            "                    </if>\n" +
            "                    <if test=\"item.logisticCompany != null and item.logisticCompany != ''  \">\n" +
            "                        and logistic_code = #{item.logisticCompany}\n" +
            "                    </if>\n" +
            "                    <if test=\"item.logisticCompanyName != null and item.logisticCompanyName != ''  \">\n" +
            "                        and logistic_company = #{item.logisticCompanyName}\n" +
            "                    </if>\n" +
            "                    <if test=\"item.transportType != null and item.transportType != ''  \">\n" +
            "                        and transport_type = #{item.transportType}\n" +
            "                    </if>\n" +
            "                         and  end_time &gt; #{item.outWarehouseTime} " +
            "                    </trim>\n" +
            "                )\n" +
            "            </foreach>\n" +
            "        </where> </script> ")
    List<ExpressCostContractEo> queryList(@Param("list") List<ExpressCostQueryPo> expressCostQueryPos);
}
