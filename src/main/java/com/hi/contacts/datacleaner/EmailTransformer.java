/*
 * Checks one email address per row through an email service and emits its suggestions as rows of
 * traffic light, suggested address and status messages, in the order getOutputColumns declares.
 * The connection is placed in ConnectionInformationContext only around the service call. When
 * there is a primary suggestion, rows go through the row collector and transform returns null;
 * otherwise transform returns a single row itself.
 */
package com.hi.contacts.datacleaner;

import com.hi.contacts.security.ConnectionInformation;
import com.hi.contacts.security.ConnectionInformationContext;
import com.hi.contacts.services.EmailQuery;
import com.hi.contacts.services.EmailResult;
import com.hi.contacts.services.EmailService;
import com.hi.contacts.services.EmailServiceImpl;
import com.hi.contacts.services.model.EmailSuggestion;
import com.hi.contacts.services.model.StatusMessages;
import com.hi.contacts.services.model.TrafficLight;

import javax.inject.Inject;

import org.eobjects.analyzer.beans.api.Categorized;
import org.eobjects.analyzer.beans.api.Configured;
import org.eobjects.analyzer.beans.api.Convertable;
import org.eobjects.analyzer.beans.api.Description;
import org.eobjects.analyzer.beans.api.Initialize;
import org.eobjects.analyzer.beans.api.OutputColumns;
import org.eobjects.analyzer.beans.api.OutputRowCollector;
import org.eobjects.analyzer.beans.api.Provided;
import org.eobjects.analyzer.beans.api.Transformer;
import org.eobjects.analyzer.beans.api.TransformerBean;
import org.eobjects.analyzer.beans.categories.MatchingAndStandardizationCategory;
import org.eobjects.analyzer.data.InputColumn;
import org.eobjects.analyzer.data.InputRow;

@TransformerBean("EasyDQ Email cleansing")
@Description("Cleanses email addresses using the EasyDQ Email service to interpret, check and suggest emails.")
@Categorized({EasyDQServicesCategory.class, MatchingAndStandardizationCategory.class})
@EasyDQDataCleanerComponent
public class EmailTransformer implements Transformer<Object>
{
    @Inject
    @Configured(order = 0)
    @Description("Select a column containing email adresses to be cleansed")
    InputColumn<String> emailColumn;

    @Inject
    @Configured(value = "Connection", order = 1)
    @Description("EasyDQ.com credentials or on-premise connection information")
    @Convertable(ConnectionInformationConverter.class)
    ConnectionInformation connectionInformation;

    @Inject
    @Provided
    OutputRowCollector rowCollector;

    private EmailService emailService;

    public EmailTransformer()
    {
    }

    // Lets a caller supply the service; init creates the default one only if none was given, so
    // init must run before transform.
    public EmailTransformer(EmailService emailService)
    {
        this.emailService = emailService;
    }

    @Initialize
    public void init()
    {
        if (emailService == null)
        {
            emailService = new EmailServiceImpl();
        }
    }

    @Override
    public OutputColumns getOutputColumns()
    {
        final String[] names = new String[3];
        final Class<?>[] types = new Class[3];
        names[0] = "Traffic light (email)";
        types[0] = TrafficLight.class;
        names[1] = "Suggested email";
        types[1] = String.class;
        names[2] = "Messages (email)";
        types[2] = StatusMessages.class;

        return new OutputColumns(names, types);
    }

    @Override
    public Object[] transform(InputRow inputRow)
    {
        String email = inputRow.getValue(emailColumn);
        // The cell value is passed on as read, including null.
        final EmailQuery query = new EmailQuery(email);

        ConnectionInformationContext.setConnectionInformation(this.connectionInformation);
        final EmailResult result;
        try
        {
            result = emailService.invoke(query);
        } finally
        {
            // Cleared in finally so a failing call does not leave the connection set for later
            // rows.
            ConnectionInformationContext.clearConnectionInformation();
        }

        final TrafficLight trafficLight = result.getTrafficLight();

        // Without a primary suggestion the single returned row has a null email and carries only
        // the response-level messages.
        if (result.getPrimaryEmailSuggestion() == null)
        {
            return new Object[]{trafficLight, null, result.getResponseLevelStatusMessages()};
        } else
        {
            final StatusMessages primaryStatusMessages = result.getPrimaryEmailSuggestion().getStatusMessages();
            // Response-level messages are added into the suggestion's own StatusMessages, which
            // then fills the messages column.
            primaryStatusMessages.addAllMessages(result.getResponseLevelStatusMessages());
            rowCollector.putValues(new Object[]{trafficLight, result.getPrimaryEmailSuggestion().getEmailAddress(), primaryStatusMessages});

            // Alternatives are emitted only when the light is not GREEN, so a green result yields
            // exactly one row. Each alternative row repeats the overall traffic light.
            if (trafficLight != TrafficLight.GREEN)
            {
                for (EmailSuggestion suggestion : result.getAlternativeSuggestions())
                {
                    final StatusMessages statusMessages = suggestion.getStatusMessages();
                    statusMessages.addAllMessages(result.getResponseLevelStatusMessages());
                    rowCollector.putValues(new Object[]{trafficLight, suggestion.getEmailAddress(), statusMessages});
                }
            }
            // Null because every row for this input has already gone through the collector.
            return null;
        }
    }
}
