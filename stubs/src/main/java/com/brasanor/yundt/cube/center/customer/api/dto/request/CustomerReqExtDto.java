package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
@lombok.EqualsAndHashCode(callSuper = true)
public class CustomerReqExtDto extends CustomerReqDto implements Serializable {
    private static final long serialVersionUID = 1L;











    private String districtCodeExt;

    private String districtNameExt;









    private Long parentCustomerId;



    private String regionCodeExt;


    private String regionNameExt;


    private String sortCustomerCode;




    private String thirdCustomerId;



    private String thirdPartyMappingId;

}
