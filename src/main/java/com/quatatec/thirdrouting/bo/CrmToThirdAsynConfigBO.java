/*
 * Describes one routing configuration that ties a company and brand to a third-party app, a third
 * type and a business type. It also carries the topic, tag, conversion code and version strings.
 * Lombok's @Data supplies the accessors, and the class has no validation constraints and does not
 * implement Serializable.
 */
package com.quatatec.thirdrouting.bo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class CrmToThirdAsynConfigBO{

    @ApiModelProperty(name = "crmToThirdAsynConfigId",value = "主键id")
    private Long crmToThirdAsynConfigId;

    @ApiModelProperty(name = "sysCompanyId",value = "企业id")
    private Long sysCompanyId;

    @ApiModelProperty(name = "sysBrandId",value = "品牌id")
    private Long sysBrandId;

    @ApiModelProperty(name = "thirdAppid",value = "第三方渠道appid")
    private String thirdAppid;

    @ApiModelProperty(name = "thirdType",value = "第三方类型(枚举)")
    private String thirdType;

    @ApiModelProperty(name = "thirdTypeName",value = "第三方类型名称")
    private String thirdTypeName;

    @ApiModelProperty(name = "businessType",value = "业务类型(枚举)")
    private String businessType;

    @ApiModelProperty(name = "businessTypeName",value = "业务类型名称")
    private String businessTypeName;

    /**
     * Stored as given; nothing in this class builds it from thirdType and businessType, so the two
     * can drift apart.
     */
    @ApiModelProperty(name = "topic",value = "topic(第三方类型+业务类型)")
    private String topic;

    @ApiModelProperty(name = "tag",value = "tag")
    private String tag;

    /**
     * A plain string key; this class does not check its value against any set of known codes.
     */
    @ApiModelProperty(name = "beanUtilsCode",value = "对象转换标识")
    private String beanUtilsCode;

    @ApiModelProperty(name = "sfSystemVersion",value = "海鸥系统版本")
    private String sfSystemVersion;

    @ApiModelProperty(name = "thirdSystemVersion",value = "三方系统版本")
    private String thirdSystemVersion;

}
