/*
 * Contact details as strings: name, position, phones, email, id and a default marker. Lombok @Data
 * generates accessors and equality.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ContactRespDto")
public class ContactRespDto implements Serializable {

    private String contactName;

    private String contactPosition;

    private String contactPhone;

    private String contactTel;

    private String contactEmail;

    private String contactId;

    private String contactReserveMobile;

    /**
     * A String, not a boolean, so Lombok names the accessors getIsDefault and setIsDefault, and
     * every value is just text.
     */
    private String isDefault;
}
