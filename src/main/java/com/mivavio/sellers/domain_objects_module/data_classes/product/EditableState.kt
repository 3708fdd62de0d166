/*
 * Lists three edit states: editable, pending for approval, and not editable in the app.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

enum class EditableState {
    EDITABLE,
    PENDING_FOR_APPROVAL,
    NOT_EDITABLE_IN_APP
}
