/* Marks each occurrence of a search word (any case) in the page with <span class="highlight">. */
function highlight(word) {
    if (!word) {
        return;
    }
    var lower = word.toLowerCase(), nodes = [];
    var walker = document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, null, false);
    while (walker.nextNode()) {
        nodes.push(walker.currentNode);
    }
    nodes.forEach(function (node) {
        var text = node.nodeValue, index = text.toLowerCase().indexOf(lower), last = 0;
        if (index < 0 || node.parentNode.className === 'highlight') {
            return;
        }
        var fragment = document.createDocumentFragment();
        while (index >= 0) {
            fragment.appendChild(document.createTextNode(text.substring(last, index)));
            var span = document.createElement('span');
            span.className = 'highlight';
            span.appendChild(document.createTextNode(text.substr(index, word.length)));
            fragment.appendChild(span);
            last = index + word.length;
            index = text.toLowerCase().indexOf(lower, last);
        }
        fragment.appendChild(document.createTextNode(text.substring(last)));
        node.parentNode.replaceChild(fragment, node);
    });
}
