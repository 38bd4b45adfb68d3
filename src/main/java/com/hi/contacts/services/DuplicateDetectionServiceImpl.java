/*
 * Creates duplicate detection sessions on the server through a JAX-WS client for identify.wsdl,
 * which the constructor builds once. Each createSession call takes a fresh prepared port, turns
 * the column metadata into a SOAP data set description and asks the server to create the data set.
 * A failure in the response is thrown as IllegalStateException. On success, the port, metadata and
 * server data set go to a new DuplicateDetectionSessionImpl.
 */
package com.hi.contacts.services;

import com.hi.contacts.services.model.ColumnMetaData;
import com.hi.contacts.services.model.DataSetMetaData;
import com.hi.ws.identify.CreateDataSetRequest;
import com.hi.ws.identify.CreateDataSetResponse;
import com.hi.ws.identify.DataSetMetaDataSoap;
import com.hi.ws.identify.FailureResponse;
import com.hi.ws.identify.FieldMetaDataSoap;
import com.hi.ws.identify.HiQualityService;
import com.hi.ws.identify.IdentifyService;

import javax.xml.ws.WebServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates duplicate detection sessions through the IDENTIFY endpoint, which preparePort resolves.
 */
public class DuplicateDetectionServiceImpl implements DuplicateDetectionService {

    private static final String SERVICE_NAME = "IDENTIFY";

    private static final Logger logger = LoggerFactory.getLogger(DuplicateDetectionServiceImpl.class);

    private final IdentifyService _service;

    public DuplicateDetectionServiceImpl() {
        // The shared service object is built once per instance, and getPort takes a port from it
        // for each session.
        _service = ServiceUtils.create(IdentifyService.class, "identify.wsdl");
    }

    /**
     * Creates a data set on the server with one field per column, in the columns' order.
     */
    @Override
    public DuplicateDetectionSession createSession(DataSetMetaData dataSetMetaData) {
        try {
            final HiQualityService port = getPort();
            final DataSetMetaDataSoap dataSetMetaDataSoap = new DataSetMetaDataSoap();
            for (ColumnMetaData column : dataSetMetaData.getColumns()) {
                final FieldMetaDataSoap field = new FieldMetaDataSoap();
                field.setName(column.getName());
                // The type is sent as the enum constant's name, so DataType.NUMBER travels as
                // "NUMBER". A column whose data type is null throws a NullPointerException here.
                field.setDataType(column.getDataType().name());
                dataSetMetaDataSoap.getFields().add(field);
            }
            final CreateDataSetRequest request = new CreateDataSetRequest();
            request.setDataSetMetaData(dataSetMetaDataSoap);
            final CreateDataSetResponse response = port.createDataSet(request);
            // The failure is checked before the data set is read, so a refused creation throws
            // instead of returning a session.
            handleFailureResponse(response.getFailureResponse());
            // The session is given the same port the data set was created through.
            return new DuplicateDetectionSessionImpl(port, dataSetMetaData, response.getDataSet());
        } catch (WebServiceException e) {
            // Web service errors are thrown as whatever ServiceUtils.handleException builds from
            // the cause and the metadata.
            throw ServiceUtils.handleException(e, dataSetMetaData);
        } catch (RuntimeException e) {
            // Other runtime exceptions, including the IllegalStateException from
            // handleFailureResponse, are logged and rethrown unchanged.
            logger.error("Unexpected runtime exception: " + e.getMessage(), e);
            throw e;
        }
    }

    /**
     * Throws with the server's message when a response carries a failure. A null failure response
     * means success.
     */
    public static void handleFailureResponse(FailureResponse failureResponse) {
        if (failureResponse != null) {
            throw new IllegalStateException(failureResponse.getMessage());
        }
    }

    /**
     * Synchronized on this instance, so only one thread at a time takes and prepares a port from
     * the shared service object.
     */
    private synchronized HiQualityService getPort() {
        final HiQualityService port = _service.getIdentifyPort();
        return ServiceUtils.preparePort(port, SERVICE_NAME);
    }
}
