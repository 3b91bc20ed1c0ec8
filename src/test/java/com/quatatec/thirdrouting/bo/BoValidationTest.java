/*
 * Runs the default Bean Validation validator on AsynBO and SyncBO and compares the set of reported
 * property names. Fully filled objects should report none. Null ids, a single-space businessType
 * and an empty data should report all four properties.
 */
package com.quatatec.thirdrouting.bo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;

class BoValidationTest {

    private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    @Test
    void filledBosPassAndNullIdsOrBlankStringsAreReported() {
        assertEquals(Set.of(), invalid(new AsynBO(1L, 2L, "order", "{}")));
        assertEquals(Set.of("sysCompanyId", "sysBrandId", "businessType", "data"), invalid(new AsynBO(null, null, " ", "")));
        SyncBO syncBO = new SyncBO();
        syncBO.setBusinessType(" ");
        syncBO.setData("");
        assertEquals(Set.of("sysCompanyId", "sysBrandId", "businessType", "data"), invalid(syncBO));
        syncBO.setSysCompanyId(1L);
        syncBO.setSysBrandId(2L);
        syncBO.setBusinessType("order");
        syncBO.setData("{}");
        assertEquals(Set.of(), invalid(syncBO));
    }

    /**
     * Reduces each violation to its property path, and because the result is a set, a property
     * with several violations is counted once.
     */
    private Set<String> invalid(Object bo) {
        return validator.validate(bo).stream().map(v -> v.getPropertyPath().toString()).collect(Collectors.toSet());
    }
}
