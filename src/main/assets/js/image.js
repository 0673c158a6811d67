/* Article pictures: shown from their esrc once the page has loaded; a tap opens the viewer on all of them. */
function imageUrls() {
    var images = document.querySelectorAll('img[esrc]'), urls = [];
    for (var i = 0; i < images.length; i++) {
        urls.push(images[i].getAttribute('esrc'));
    }
    return urls;
}

function onLoaded() {
    var images = document.querySelectorAll('img[esrc]');
    for (var i = 0; i < images.length; i++) {
        images[i].src = images[i].getAttribute('esrc');
    }
}

function onImageClick(url) {
    var urls = imageUrls();
    mWebViewImageListener.onImageClick(urls, urls.indexOf(url));
}
