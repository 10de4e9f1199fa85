package app.norroria.marker;

import java.util.UUID;

import app.domain.model.HelpRequestDomainModel;

/**
 * Stores a help request and queues its upload (implemented by app.data.repo.HelpRequestSenderImpl).
 * The other names (HelpRequestSender, SupportRepository, TaskMarkerF) stand for this one.
 */
public interface HelpRequestSender {
    void saveHelpRequest(HelpRequestDomainModel helpRequestDomainModel);

    UUID enqueueSendHelp(HelpRequestDomainModel helpRequestDomainModel);
}
