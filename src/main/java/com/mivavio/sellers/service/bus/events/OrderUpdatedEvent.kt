/*
 * Empty marker class; an instance carries no fields, only its type.
 */
package com.mivavio.sellers.service.bus.events

class OrderUpdatedEvent
